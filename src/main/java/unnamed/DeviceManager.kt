/*
 * Returns a device id kept in MMKV, generating and saving a random UUID when the stored value is
 * empty.
 */
package unnamed

import com.cssq.base.util.MMKVUtil
import java.util.UUID

object DeviceManager {
    fun deviceId(): String = MMKVUtil.getString("DEVICES_ID_UUID").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }
}
