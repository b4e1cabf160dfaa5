/*
 * Lists the device's audio files. On the first visible resume it queries MediaStore on an IO
 * thread, gives the rows to LocalAdapter, then calls enableFeedAd; the lazy base class makes this
 * run once per fragment instance.
 */
package com.obsadex.play.ui.local

import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.FragmentLocalBinding
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import com.obsadex.play.ui.local.adapter.LocalAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 本地音乐: the device's audio files. */
class LocalFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentLocalBinding>() {
    private val adapter = LocalAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_local

    override fun initView() {
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {}

    override fun lazyLoadData() {
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and setList runs back on the main thread that
            // lifecycleScope uses.
            adapter.setList(withContext(Dispatchers.IO) { queryAudio() })
            adapter.enableFeedAd()
        }
    }

    private fun queryAudio(): List<RingtoneBean> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION
        )
        val list = ArrayList<RingtoneBean>()
        // A null cursor gives an empty list, and use closes the cursor even if reading throws.
        requireContext().contentResolver.query(uri, projection, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                // Column indexes follow the projection: 0 id, 1 title, 2 artist, 3 album, 4
                // duration.
                val id = c.getLong(0)
                // The album goes into desc, the duration stays as milliseconds in text, and url is
                // the audio content URI with the id appended.
                list.add(
                    RingtoneBean(
                        id = id.toString(),
                        musicName = c.getString(1).orEmpty(),
                        singer = c.getString(2).orEmpty(),
                        desc = c.getString(3).orEmpty(),
                        url = ContentUris.withAppendedId(uri, id).toString(),
                        duration = c.getLong(4).toString()
                    )
                )
            }
        }
        return list
    }
}
