/*
 * Declares the app's server endpoints as Retrofit suspend calls and hands out one client per base
 * URL. Every endpoint is a form-encoded POST whose fields come from the caller's map, and Gson
 * turns its JSON answer into a BaseResponse of the named bean. api() reads the base URL on each
 * call, so setting the "api.base.url" system property, as the tests do, sends later calls to
 * another server, while a URL seen before reuses its cached service.
 */
package unnamed

import android.content.pm.PackageManager
import com.cssq.base.base.BaseApplication
import com.cssq.base.net.BaseResponse
import com.obsadex.play.repository.bean.CenterInfoBean
import com.obsadex.play.repository.bean.ChartBean
import com.obsadex.play.repository.bean.IndexBean
import com.obsadex.play.repository.bean.LoginInfoModel
import com.obsadex.play.repository.bean.NewsBean
import com.obsadex.play.repository.bean.RegisterBean
import com.obsadex.play.repository.bean.RingGetRingListBean
import com.obsadex.play.repository.bean.SongRankListBean
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

typealias ApiParams = Map<String, @JvmSuppressWildcards Any>

/**
 * As suspend functions, these return the decoded body directly and throw on a non-2xx status or a
 * network failure, so callers must handle exceptions.
 */
interface ApiService {
    @FormUrlEncoded @POST("user/bindingMobile")
    suspend fun bindingMobile(@FieldMap p: ApiParams): BaseResponse<CenterInfoBean?>

    @FormUrlEncoded @POST("center/getCenterInfo")
    suspend fun getCenterInfo(@FieldMap p: ApiParams): BaseResponse<CenterInfoBean?>

    @FormUrlEncoded @POST("user/checkMobileStatus")
    suspend fun checkMobileStatus(@FieldMap p: ApiParams): BaseResponse<RegisterBean?>

    @FormUrlEncoded @POST("user/checkMobileVerifyCode")
    suspend fun checkMobileVerifyCode(@FieldMap p: ApiParams): BaseResponse<Any?>

    @FormUrlEncoded @POST("center/updateInfo")
    suspend fun updateInfo(@FieldMap p: ApiParams): BaseResponse<CenterInfoBean?>

    @FormUrlEncoded @POST("center/updatePassword")
    suspend fun updatePassword(@FieldMap p: ApiParams): BaseResponse<Any?>

    @FormUrlEncoded @POST("center/feedBack")
    suspend fun feedBack(@FieldMap p: ApiParams): BaseResponse<Any?>

    @FormUrlEncoded @POST("rank/getRankList")
    suspend fun getRankList(@FieldMap p: ApiParams): BaseResponse<SongRankListBean?>

    @FormUrlEncoded @POST("rank/getRankV2List")
    suspend fun getRankV2List(@FieldMap p: ApiParams): BaseResponse<ChartBean?>

    @FormUrlEncoded @POST("user/registerByMobile")
    suspend fun registerByMobile(@FieldMap p: ApiParams): BaseResponse<LoginInfoModel>

    @FormUrlEncoded @POST("user/registerByWechat")
    suspend fun registerByWechat(@FieldMap p: ApiParams): BaseResponse<LoginInfoModel>

    @FormUrlEncoded @POST("user/loginRegisterTourist")
    suspend fun loginRegisterTourist(@FieldMap p: ApiParams): BaseResponse<LoginInfoModel>

    @FormUrlEncoded @POST("ring/getRingList")
    suspend fun getRingList(@FieldMap p: ApiParams): BaseResponse<RingGetRingListBean?>

    @FormUrlEncoded @POST("ring/getRingV2List")
    suspend fun getRingV2List(@FieldMap p: ApiParams): BaseResponse<IndexBean?>

    @FormUrlEncoded @POST("news/getNews")
    suspend fun getNews(@FieldMap p: ApiParams): BaseResponse<NewsBean?>

    @FormUrlEncoded @POST("song/getSelectedSongList")
    suspend fun getSelectedSongList(@FieldMap p: ApiParams): BaseResponse<List<RingtoneBean>>

    @FormUrlEncoded @POST("song/getSongMenus")
    suspend fun getSongMenus(@FieldMap p: ApiParams): BaseResponse<ChartBean?>

    @FormUrlEncoded @POST("song/getSongsRankList")
    suspend fun getSongsRankList(@FieldMap p: ApiParams): BaseResponse<SongRankListBean?>

    /** The replacement server has no SMS gateway, so it answers the code it "sent". */
    @FormUrlEncoded @POST("user/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap p: ApiParams): BaseResponse<CenterInfoBean?>

    // Unlike sendMobileCode, this answer is decoded as a plain string map.
    @FormUrlEncoded @POST("user/sendVerifyCode")
    suspend fun sendVerifyCode(@FieldMap p: ApiParams): BaseResponse<Map<String, String>?>

    @FormUrlEncoded @POST("user/unregister")
    suspend fun unregister(@FieldMap p: ApiParams): BaseResponse<Any>

    @FormUrlEncoded @POST("vip/getVipInfo")
    suspend fun getVipInfo(@FieldMap p: ApiParams): BaseResponse<Any?>
}

/**
 * Cache of built services keyed by base URL, guarded by its own monitor in api().
 */
private val services = HashMap<String, ApiService>()

/** System property "api.base.url", else the manifest's meta-data "API_BASE_URL". */
fun apiBaseUrl(): String = System.getProperty("api.base.url") ?: BaseApplication.context.let {
    // The meta-data entry is required: a missing bundle or value throws a NullPointerException
    // here.
    it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData.getString("API_BASE_URL")!!
}

fun api(): ApiService {
    val url = apiBaseUrl()
    // The lock keeps concurrent first calls for one URL from building two services.
    return synchronized(services) {
        services.getOrPut(url) {
            // Retrofit requires the base URL to end with '/', and baseUrl throws
            // IllegalArgumentException otherwise.
            Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService::class.java)
        }
    }
}
