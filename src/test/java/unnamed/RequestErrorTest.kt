/*
 * Tests how NetRepository turns failures into Result.Error. A server error envelope keeps its code
 * and message, and a failed connection gives code -1 with the IOException.
 */
package unnamed

import apiserver.ApiServer
import com.cssq.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RequestErrorTest {
    private val repo = NetRepository()

    @Test
    fun serverErrorCodeGivesErrorWithItsCodeAndMessage() = runBlocking {
        ApiServer.ensureStarted()
        val r = repo.doCenterCheckMobileVerifyCode(hashMapOf("mobile" to "13900000000", "code" to "0"))
        assertEquals(Result.Error(1001, "验证码错误"), r)
    }

    @Test
    fun unreachableServerGivesErrorWithTheFailure() = runBlocking {
        // Loopback port 1 normally refuses connections. The property is cleared in finally so that
        // later tests use the default base URL.
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        try {
            val r = repo.doRingGetRingList(hashMapOf("page" to 1, "size" to 20)) as Result.Error
            assertEquals(-1, r.code)
            assertTrue(r.exception is IOException)
        } finally {
            System.clearProperty("api.base.url")
        }
    }
}
