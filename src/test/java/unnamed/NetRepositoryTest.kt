/*
 * Tests NetRepository against the local ApiServer, which answers from its songs.json data, so the
 * expected numbers follow from that data. The tests cover paging by page and size, the rankings,
 * news and song menus, and account calls, including the device fields the repository adds to
 * requests. Each test starts the server first. ok unwraps a Result.Success and fails with a cast
 * exception on an error or a null result.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import apiserver.ApiServer
import com.cssq.base.base.BaseApplication
import com.cssq.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    private val repo = NetRepository()

    @Before
    fun start() = ApiServer.ensureStarted()

    private fun <T> ok(r: Result<T>?): T = (r as Result.Success).data

    @Test
    fun ringListIsPagedByPageAndSize() = runBlocking {
        val first = ok(repo.doRingGetRingList(hashMapOf("page" to 1, "size" to 20)))!!
        val second = ok(repo.doRingGetRingList(hashMapOf("page" to 2, "size" to 10)))!!
        // The data holds 36 songs. Page 2 of size 10 drops 10 and takes 10, which is exactly the
        // second half of page 1 of size 20.
        assertEquals(36, first.total)
        assertEquals(first.list.subList(10, 20), second.list)
        // Page 3 of size 20 starts after 40 songs, past the 36, so it is empty.
        assertTrue(ok(repo.doRingGetRingList(hashMapOf("page" to 3, "size" to 20)))!!.list.isEmpty())
        val index = ok(repo.doRingGetRingV2List(hashMapOf("page" to 2, "size" to 20)))!!
        // Page 2 of size 20 holds songs 21 to 36, which is 16 items. hasMore is false because 2 ×
        // 20 = 40 is not below 36.
        assertEquals(16, index.list.size)
        assertFalse(index.hasMore)
    }

    @Test
    fun contentIsRankedAndGroupedFromTheData() = runBlocking {
        val all = ok(repo.doRingGetRingList(hashMapOf("page" to 1, "size" to 50)))!!.list
        val hot = ok(repo.doGetRankList(hashMapOf("type" to "hot", "size" to 3)))!!.list
        // playCount arrives as text, so it is ordered as a number to rebuild the top three.
        assertEquals(all.sortedByDescending { it.playCount.toLong() }.take(3), hot)
        val newest = ok(repo.getSongsRankList(hashMapOf("type" to "new", "size" to "3")))!!.list
        val news = ok(repo.getNews(hashMapOf("page" to 1, "size" to 3)))!!.list
        // The new ranking and the news list both order by date with the newest first, so their
        // first three ids match.
        assertEquals(news.map { it.id }, newest.map { it.id })
        assertTrue(news.zipWithNext().all { (a, b) -> a.date >= b.date })
        val charts = ok(repo.doGetRankV2List(hashMapOf("size" to 3)))!!.list
        assertEquals(listOf("hot", "new", "popular"), charts.map { it.name })
        // The charts come in the order hot, new, popular, and the first chart equals the hot
        // ranking fetched alone.
        assertEquals(hot, charts[0].list)
        // popular = plays per day: the newest song, out one day, leads though few played it
        assertEquals("s26", charts[2].list[0].id)
        // This call's data is a bare list rather than a paged object.
        assertEquals(10, ok(repo.getSelectedSongList(hashMapOf("page" to "1", "size" to "10"))).size)
        val menus = ok(repo.getSongMenus(hashMapOf()))!!.list
        // Grouping the songs by style gives four menus of nine songs each, 36 in all.
        assertEquals(listOf(9, 9, 9, 9), menus.map { it.list.size })
    }

    @Test
    fun accountCallsSendDeviceFieldsAndCheckCodes() = runBlocking {
        val mobile = "13800000000"
        // The code comes back in the reply's data map.
        val code = ok(repo.sendVerifyCode(hashMapOf("mobile" to mobile)))!!["code"]!!
        val wrong = repo.doCenterCheckMobileVerifyCode(hashMapOf("mobile" to mobile, "code" to "0"))
        // 1001 is the server's wrong-code error.
        assertEquals(1001, (wrong as Result.Error).code)
        ok(repo.doCenterCheckMobileVerifyCode(hashMapOf("mobile" to mobile, "code" to code)))
        BaseApplication.context.applicationInfo.metaData = Bundle().apply { putString("CHANNEL", "hn") }
        val params = hashMapOf<String, Any>("mobile" to mobile, "code" to code)
        // params is checked after the call, so the repository must add realChannel, model and
        // deviceId into the caller's own map. The token is "tk-" plus that deviceId.
        val login = ok(repo.doRegisterByMobile(params))
        assertEquals("hn", params["realChannel"])
        assertEquals(Build.MODEL, params["model"])
        assertEquals("tk-${params["deviceId"]}", login.token)
        // Counts as registered because the mobile login stored the number on the user.
        assertTrue(ok(repo.doCenterCheckMobileStatus(hashMapOf("mobile" to mobile)))!!.registered)
        ok(repo.doCenterUpdateInfo(hashMapOf("token" to login.token, "nickname" to "小明")))
        assertEquals("小明", ok(repo.doCenterCenterInfo(hashMapOf("token" to login.token)))!!.nickname)
        val tourist = ok(repo.doRegisterTourist())
        assertNotEquals(login.token, tourist.token)
        // The tourist login sends DeviceManager's id, so its token differs from the one built from
        // the mobile call's deviceId.
        assertEquals("tk-" + DeviceManager.deviceId(), tourist.token)
        ok(repo.unregister(hashMapOf()))
        // unregister removes the user of the current device id, which is the tourist's, so the
        // tourist token then gets 401.
        assertEquals(401, (repo.doCenterCenterInfo(hashMapOf("token" to tourist.token)) as Result.Error).code)
    }
}
