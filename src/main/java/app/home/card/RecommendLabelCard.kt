/*
 * Shows recommended courses grouped by label. createView inflates the layout and starts the load.
 * On success the card drops groups that have no courses, then binds the rest into a RecyclerView
 * where LableIType draws each RecommendLabelBean row. Null data, an empty group list or an error
 * hides the card.
 */
package app.home.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils2
import app.common.CollectionUtils
import com.app.hongxinglin.databinding.TypeRecomLabelBinding
import com.app.hongxinglin.ui.main.adapter.LableIType
import com.app.hongxinglin.ui.model.entity.MainRecomendBean
import com.app.hongxinglin.ui.model.entity.RecommendLabelBean
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import ui.adapter.ViewHolderAdapter

/**
 * 推荐标签分组卡片：加载并渲染推荐列表；空组过滤用 [CollectionUtils.removeIf]。
 */
class RecommendLabelCard(val context: Context) : LoadCallback<MainRecomendBean?>() {

    private val loader = RecommendLabelLoader()
    private lateinit var binding: TypeRecomLabelBinding

    fun createView(parent: ViewGroup ) {
        binding = TypeRecomLabelBinding.inflate(LayoutInflater.from(context),parent,true)
        loadData()
    }

    fun loadData() {
        loader.loadRecommend(this)
    }

    override fun onStart() {}

    override fun onComplete() {}

    override fun onSuccess(data: MainRecomendBean?) {
        // When data is null, list is null too, so one isNullOrEmpty check covers both cases.
        val list = data?.labelRecommentData
        if (data == null || list.isNullOrEmpty()) {
            gone(binding.root)
            return
        }
        visible(binding.root)
        // Filters the bean's own list in place before binding; for example, groups holding 3, 0
        // and null courses leave one row. The cast assumes every entry is a RecommendLabelBean.
        CollectionUtils.removeIf(data.labelRecommentData) { curriculumInfos ->
            (curriculumInfos as RecommendLabelBean).curriculumInfos.isNullOrEmpty()
        }
        // Only RecommendLabelBean rows are registered, so each group is drawn by LableIType.
        val itemTypeMap = hashMapOf<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>(
            RecommendLabelBean::class.java to (LableIType(context))
        )
        CommonUtils2.setupAdapter(
            binding.rvLabel,
            data.labelRecommentData,
            itemTypeMap,
            LinearLayoutManager(context)
        )
    }

    override fun onError(code: Int, msg: String?) {
        // 隐藏卡片避免空白。
        gone(binding.root)
    }
}
