/*
 * A home-screen section that shows recommended categories in a four-column grid. bindView inflates
 * the layout into the parent and asks RecommendLoader for data, and the card itself receives the
 * result. onSuccess appends a trailing showType -1 entry to the category list before the grid
 * adapter is built, and onError hides the section.
 */
package app.home.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils2
import com.app.hongxinglin.databinding.TypeClassifyBinding
import com.app.hongxinglin.ui.main.adapter.ClassifyItemType
import com.app.hongxinglin.ui.model.entity.MainRecomendBean
import com.app.hongxinglin.ui.model.entity.TypeRecommentDataBean
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import ui.adapter.ViewHolderAdapter

class TypeClassifyCard(private val context: Context) : LoadCallback<MainRecomendBean>() {

	private lateinit var binding: TypeClassifyBinding
	private val loader = RecommendLoader()

	fun bindView(parent: ViewGroup) {
		binding = TypeClassifyBinding.inflate(LayoutInflater.from(context), parent, true)
		requestData()
	}

	fun requestData() {
		loader.requestRecommend(this)
	}

	override fun onSuccess(bean: MainRecomendBean?) {
		// A null bean or empty list returns early, so the section's visibility stays as it was.
		// The emptiness check also keeps the last-index read below within bounds.
		if (bean == null || bean.typeRecommentData.isNullOrEmpty()) return
		binding.root.visible()

		// Append an item with showType -1 unless the last item already has it
		val list = bean.typeRecommentData
		// The check stops the entry from being added twice if the same bean is delivered again.
		// Seven categories with a last showType of 2 become eight, which fills two grid rows of
		// four.
		if (list[list.size - 1].showType != -1) {
			val more = TypeRecommentDataBean()
			more.showType = -1
			list.add(more)
		}

		val typeAdapter = HashMap<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>()
		typeAdapter[TypeRecommentDataBean::class.java] = ClassifyItemType(context)

		// The list handed to the adapter is the bean's own list, so the entry appended above is
		// part of it.
		CommonUtils2.setupAdapter(
			binding.recyclerView,
			bean.typeRecommentData,
			typeAdapter,
			GridLayoutManager(context, 4)
		)
	}

	override fun onError(code: Int, message: String?) {
		binding.root.gone()
	}

	override fun onStart() {}
	override fun onComplete() {}
}
