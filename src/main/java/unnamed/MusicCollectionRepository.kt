/*
 * Keeps the user's collected songs in a local SQLite table and maps its rows to
 * MusicCollectionEntity. Every call goes through db(), which opens the database through a helper
 * tied to the current application context; the table is created on first open. insert replaces any
 * row with the same id and delete removes rows by id. getById and queryAll share one query that
 * reads columns by position.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cssq.base.base.BaseApplication
import com.obsadex.play.db.table.MusicCollectionEntity

object MusicCollectionRepository {
    private const val TABLE = "music_collection"

    private class Helper(val context: Context) : SQLiteOpenHelper(context, "music_collection.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (id TEXT PRIMARY KEY, musicName TEXT, singer TEXT, " +
                    "description TEXT, url TEXT, iconUrl TEXT, duration INTEGER, playCount INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private var helper: Helper? = null

    // One helper per application context (a new context brings its own database files).
    @Synchronized
    private fun db(): SQLiteDatabase {
        val context = BaseApplication.context
        // When BaseApplication.context is a different object (compared by identity), a new helper
        // is built and cached in its place.
        val current = helper?.takeIf { it.context === context } ?: Helper(context).also { helper = it }
        return current.writableDatabase
    }

    fun getById(id: String): MusicCollectionEntity? = query("id = ?", arrayOf(id)).firstOrNull()

    fun insert(entity: MusicCollectionEntity) {
        val values = ContentValues().apply {
            put("id", entity.id)
            put("musicName", entity.musicName)
            put("singer", entity.singer)
            put("description", entity.desc)
            put("url", entity.url)
            put("iconUrl", entity.iconUrl)
            put("duration", entity.duration)
            put("playCount", entity.playCount)
        }
        // CONFLICT_REPLACE makes a repeated id overwrite the old row instead of failing, so
        // collecting the same song twice leaves one row.
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(id: String) {
        db().delete(TABLE, "id = ?", arrayOf(id))
    }

    fun queryAll(): List<MusicCollectionEntity> = query(null, null)

    private fun query(selection: String?, args: Array<String>?): List<MusicCollectionEntity> =
        db().query(
            TABLE, arrayOf("id", "musicName", "singer", "description", "url", "iconUrl", "duration", "playCount"),
            selection, args, null, null, null
        ).use { c ->
            val list = ArrayList<MusicCollectionEntity>()
            while (c.moveToNext()) {
                // The indices follow the projection order above, so reordering either list breaks
                // the mapping into the constructor.
                list.add(
                    MusicCollectionEntity(
                        c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getInt(6), c.getInt(7)
                    )
                )
            }
            list
        }
}
