/*
 * A home-screen section that shows recent lives in a vertical list. bindView inflates the layout
 * into the parent and starts the load through LatelyLiveLoader. The card itself is the callback,
 * so the results arrive in onSuccess or onError, and those toggle the section's visibility and
 * fill the list. A tap on an item opens its course, and "more" opens a tag listing.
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
import app.curriculum.nav.CourseNavigator
import com.app.hongxinglin.databinding.TypeLableBinding
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity
import com.app.hongxinglin.ui.main.adapter.LiveListItemType
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean
import com.ixrazo.baijiayun.live.ui.base.gone
import com.ixrazo.baijiayun.live.ui.base.visible
import ui.adapter.ViewHolderAdapter

class LatelyLiveCard(val context: Context) : LoadCallback<List<RecommendLiveBean>>() {

	/**
	 * Set only in bindView. Because the callbacks use it, bindView must run before any result
	 * arrives, so requestData must not be called first.
	 */
	private lateinit var binding: TypeLableBinding
	private val loader = LatelyLiveLoader()

	fun bindView(parent: ViewGroup) {
		// Passing true attaches the inflated layout to the parent directly.
		binding = TypeLableBinding.inflate(LayoutInflater.from(context), parent, true)
		requestData()
	}

	fun requestData() {
		loader.requestLatelyLives(this)
	}

	override fun onSuccess(list: List<RecommendLiveBean>?) {
		// A null or empty result hides the whole section instead of showing an empty list with a
		// title.
		if (list.isNullOrEmpty()) {
			binding.root.gone()
			return
		}
		binding.root.visible()
		binding.txtTitle1.text = "最近直播"
		binding.txtMore.setOnClickListener { v -> openLiveList(v) }

		val typeAdapter = HashMap<Class<*>, ViewHolderAdapter<out RecyclerView.ViewHolder>>()
		// A tapped live opens its course, as the live listing does.
		typeAdapter[RecommendLiveBean::class.java] = LiveListItemType(context) { _, currCode, category, _ ->
			CourseNavigator.openCurriculumDetail(context, currCode, category) }
		// The map is keyed by item class, so every RecommendLiveBean in the list is drawn by
		// LiveListItemType.
		CommonUtils2.setupAdapter(binding.recyclerView, list, typeAdapter, LinearLayoutManager(context))
	}

	private fun openLiveList(view: View?) {
		val intent = Intent(context, TagListActivity::class.java)
		intent.putExtra("sourceId", -1)
		intent.putExtra("title", "直播课堂")
		intent.putExtra("type", 2)
		context.startActivity(intent)
	}

	/**
	 * Any failure, whether a network error (-1) or a server code, hides the section the same way
	 * an empty list does.
	 */
	override fun onError(code: Int, message: String?) {
		binding.root.gone()
	}

	override fun onStart() {}
	override fun onComplete() {}
}
