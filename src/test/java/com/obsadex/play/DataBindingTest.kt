/*
 * Checks the generated data-binding lookup for dialog_sex. Inflation gives the layout's own
 * binding class and tag, and a directly built mapper converts between tags, layout ids and BR ids.
 */
package com.obsadex.play

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.DialogSexBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = androidx.databinding.DataBinderMapperImpl()

    @Test
    fun inflateGivesTheLayoutsOwnBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_sex, FrameLayout(context), false
        )
        assertTrue(binding is DialogSexBindingImpl)
        // Generated layouts tag their root as "layout/<name>_0", and the mapper checks that tag
        // when binding.
        assertEquals("layout/dialog_sex_0", binding.root.tag)
    }

    @Test
    fun mapperRejectsWrongOrMissingTag() {
        val wrong = View(context).apply { tag = "layout/tool_view_0" }
        // A tag that belongs to another layout is rejected with IllegalArgumentException. An
        // untagged view fails with a RuntimeException carrying the message below.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.dialog_sex) }
        val e = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.dialog_sex) }
        assertEquals("view must have a tag", e.message)
    }

    @Test
    fun mapperLookups() {
        // A layout the mapper does not know gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, View(context), android.R.layout.simple_list_item_1))
        assertEquals(R.layout.dialog_sex, mapper.getLayoutId("layout/dialog_sex_0"))
        // Unknown tags and null both map to layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // BR id 0 is the generated "_all" entry.
        assertEquals("_all", mapper.convertBrIdToString(0))
    }
}
