/*
 * Shows the "好课抢购" course list card. createView inflates into the parent and starts the load, and
 * CourseListLoader answers through the callback overrides. An empty or failed result hides the
 * card. A non-empty list shows it, wires the "more" link to the tag list page and binds the
 * courses into the RecyclerView.
 */
package app.home.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils2
import com.app.hongxinglin.databinding.TypeLableBinding
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity
import com.app.hongxinglin.ui.curriculum.adapter.SnapeItemType
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import ui.adapter.ViewHolderAdapter

/**
 * 好课抢购卡片：加载并渲染课程列表；点击跳转 [TagListActivity]。
 */
class CourseListCard(val context: Context) : LoadCallback<List<CurriculumInfosBean>?>() {

    private val loader = CourseListLoader()

    private lateinit var binding: TypeLableBinding

    fun createView(parent: ViewGroup ) {
        binding = TypeLableBinding.inflate(LayoutInflater.from(context), parent,true)
        loadData()
    }

    fun loadData() {
        loader.loadCurriculumList(this)
    }

    override fun onStart() {}

    override fun onComplete() {}

    override fun onSuccess(data: List<CurriculumInfosBean>?) {
        // isNullOrEmpty covers both a null list and an empty one, so either case hides the card.
        if (data.isNullOrEmpty()) {
            gone(binding.root)
            return
        }
        visible(binding.root)
        binding.txtTitle1.text = "好课抢购"
        binding.txtMore.setOnClickListener { view ->
            openTagList(view)
        }
        // Maps each item class to the adapter that draws it; only CurriculumInfosBean is
        // registered, drawn by SnapeItemType.
        val itemTypeMap = hashMapOf<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>(
            CurriculumInfosBean::class.java to (SnapeItemType(context))
        )
        CommonUtils2.setupAdapter(
            binding.recyclerView,
            data,
            itemTypeMap,
            LinearLayoutManager(context)
        )
    }

    override fun onError(code: Int, msg: String?) {
        // 隐藏卡片避免空白。
        gone(binding.root)
    }


    /**
     * The source extra 6 is the same value CourseListLoader sends as its source parameter. The
     * title repeats the card heading.
     */
    private fun openTagList(view: View) {
        val intent = Intent(context, TagListActivity::class.java)
        intent.putExtra("source", 6)
        intent.putExtra("title", "好课抢购")
        intent.putExtra("type", 1)
        context.startActivity(intent)
    }
}
