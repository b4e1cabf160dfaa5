/*
 * Wraps the app's backend endpoints as suspend functions, so callers must invoke them from a
 * coroutine. Each function hands its parameter map to one api() call inside request and returns
 * what request yields. The mobile, WeChat and tourist login calls and unregister first write
 * deviceId, model and realChannel into the caller's map.
 */
package unnamed

import android.os.Build

import com.obsadex.play.repository.bean.CenterInfoBean
import com.obsadex.play.repository.bean.ChartBean
import com.obsadex.play.repository.bean.IndexBean
import com.obsadex.play.repository.bean.LoginInfoModel
import com.obsadex.play.repository.bean.NewsBean
import com.obsadex.play.repository.bean.RegisterBean
import com.obsadex.play.repository.bean.RingGetRingListBean
import com.obsadex.play.repository.bean.SongRankListBean
import com.obsadex.play.util.ChannelUtil
import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil

class NetRepository : BaseRepository {
    /**
     * 绑定手机号
     */
    suspend fun bindingMobile(params: HashMap<String, Any>) = request {
        api().bindingMobile(params)
    }

    /**
     * Unlike the other methods, the declared return type here is itself nullable, so callers must
     * check both the Result and its bean for null.
     */
    suspend fun doCenterCenterInfo(params: HashMap<String, Any>): Result<CenterInfoBean?>? {
        return request {
            api().getCenterInfo(params)
        }
    }

    suspend fun doCenterCheckMobileStatus(params: HashMap<String, Any>): Result<RegisterBean?> {
        return request {
            api().checkMobileStatus(params)
        }
    }

    suspend fun doCenterCheckMobileVerifyCode(params: HashMap<String, Any>) = request {
        api().checkMobileVerifyCode(params)
    }

    suspend fun doCenterUpdateInfo(params: HashMap<String, Any>) = request {
        api().updateInfo(params)
    }

    suspend fun doCenterUpdatePassword(params: HashMap<String, Any>) = request {
        api().updatePassword(params)
    }

    suspend fun doFeedBack(params: HashMap<String, Any>) = request {
        api().feedBack(params)
    }
    /**
     * The rank and ring lists each have a plain and a V2 call, which hit different endpoints and
     * return different bean types.
     */
    suspend fun doGetRankList(params: HashMap<String, Any>): Result<SongRankListBean?> {
        return request {
            api().getRankList(params)
        }
    }
    suspend fun doGetRankV2List(params: HashMap<String, Any>): Result<ChartBean?> {
        return request {
            api().getRankV2List(params)
        }
    }
    /**
     * 使用手机号注册或者登录
     */
    suspend fun doRegisterByMobile(params: HashMap<String, Any>): Result<LoginInfoModel> {
        // These writes change the caller's map in place and overwrite any deviceId, model or
        // realChannel the caller already put there. Reusing one map across calls keeps these keys
        // in it.
        params["deviceId"] = DeviceManager.deviceId()
        params["model"] = Build.MODEL
        params["realChannel"] = ChannelUtil.channel
        return request { api().registerByMobile(params) }
    }
    /**
     * 微信登录
     */
    suspend fun doRegisterByWechat(params: HashMap<String, Any>): Result<LoginInfoModel>{
        params["deviceId"] = DeviceManager.deviceId()
        params["model"] = Build.MODEL
        params["realChannel"] = ChannelUtil.channel
        return request { api().registerByWechat(params) }
    }
    /**
     * 游客登陆
     */
    suspend fun doRegisterTourist(params: HashMap<String, Any> = hashMapOf()): Result<LoginInfoModel> {
        // Drop the cached device UUID before reading the device id
        MMKVUtil.delete("DEVICES_ID_UUID")
        // The device id is read only after the cached UUID entry is deleted. If deviceId() draws
        // on that entry, moving this line above the delete would send the old id.
        params["deviceId"] = DeviceManager.deviceId()
        params["model"] = Build.MODEL
        params["realChannel"] = ChannelUtil.channel
        return request { api().loginRegisterTourist(params) }
    }
    suspend fun doRingGetRingList(params: HashMap<String, Any>): Result<RingGetRingListBean?> {
        return request {
            api().getRingList(params)
        }
    }
    suspend fun doRingGetRingV2List(params: HashMap<String, Any>): Result<IndexBean?> {
        return request {
            api().getRingV2List(params)
        }
    }
    suspend fun getNews(params: HashMap<String, Any>): Result<NewsBean?> {
        return request {
            api().getNews(params)
        }
    }
    /**
     * The song list, song menu and song rank calls take String-to-String maps, unlike the
     * Any-valued maps used elsewhere. Their return types are inferred from the api() calls.
     */
    suspend fun getSelectedSongList(params: HashMap<String,String>) = request {
        api().getSelectedSongList(params)
    }
    suspend fun getSongMenus(params: HashMap<String,String>) = request {
        api().getSongMenus(params)

    }
    suspend fun getSongsRankList(params: HashMap<String,String>) = request {
        api().getSongsRankList(params)

    }
    suspend fun sendMobileCode(params: HashMap<String, Any>): Result<CenterInfoBean?> {
        return request {
            api().sendMobileCode(params)
        }
    }
    suspend fun sendVerifyCode(params: HashMap<String, Any>) = request {
        api().sendVerifyCode(params)
    }

    /**
     * 注销用户
     */
    suspend fun unregister(params: HashMap<String, Any>): Result<Any> {
        // Unregister sends the same three device fields as login, written into the caller's map in
        // the same way.
        params["deviceId"] = DeviceManager.deviceId()
        params["model"] = Build.MODEL
        params["realChannel"] = ChannelUtil.channel
        return request { api().unregister(params) }
    }


    // 获取会员信息
    suspend fun vipInfo(params: HashMap<String, Any>) = request {
        api().getVipInfo(params)
    }
}
