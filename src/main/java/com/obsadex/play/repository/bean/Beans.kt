/*
 * Response beans for ring lists, rankings, news and account calls. Every property has a default,
 * so each bean also has a no-argument constructor and an empty list where none is given. Song
 * lists use RingtoneBean from the home view model package.
 */
package com.obsadex.play.repository.bean

import com.obsadex.play.ui.home.viewmodel.RingtoneBean

data class RingGetRingListBean(val list: List<RingtoneBean> = emptyList(), val total: Int = 0)

data class IndexBean(val list: List<RingtoneBean> = emptyList(), val page: Int = 0, val hasMore: Boolean = false)

/** One named song list: a ranking ("hot", "new", "popular") or a song menu. */
data class SongRankListBean(val name: String = "", val list: List<RingtoneBean> = emptyList())

data class ChartBean(val list: List<SongRankListBean> = emptyList())

data class NewsBean(val list: List<Item> = emptyList(), val total: Int = 0) {
    data class Item(val id: String = "", val title: String = "", val date: String = "")
}

data class LoginInfoModel(val token: String = "", val userId: String = "", val mobile: String = "")

data class CenterInfoBean(val userId: String = "", val nickname: String = "", val mobile: String = "")

data class RegisterBean(val mobile: String = "", val registered: Boolean = false)
