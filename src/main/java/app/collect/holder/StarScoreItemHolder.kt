/*
 * Shows a label and a five-star rating bar for every option, stacked in one container. Each
 * option's gradeValue is restored from submitValue, shown as the bar's rating, and replaced by the
 * new rating whenever the user changes it.
 */
package app.collect.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoStarScoreBinding
import com.app.hongxinglin.ui.model.entity.CollectionItem
import com.app.hongxinglin.view.ratingbar.AndRatingBar

/**
 * 星级打分
 */
@SuppressLint("WrongConstant")
class StarScoreItemHolder(parentView: LinearLayout, item: CollectionItem) : BaseItemHolder(parentView, item) {
    
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_star_score
    }
    
    init {
        val binding = ItemCollectInfoStarScoreBinding.bind(itemRootView)
        item.config.options?.forEachIndexed { _, radioOption ->
            radioOption.gradeValue = if (item.submitValue?.contains(radioOption.key) == true) item.submitValue?.substringAfter(radioOption.key + "+")?.substringBefore(",")?.toFloatOrNull()?:0f else 0f
            val textView = TextView(itemRootView.context)
            textView.setTextColor(ContextCompat.getColor(itemRootView.context, R.color.text_primary))
            textView.textSize = 16f
            textView.text = radioOption.lable
            binding.matrix1.addView(textView)

            // Inflated without attaching, so that its own layout params can be passed to addView
            // on the next line.
            val starRating = LayoutInflater.from(itemRootView.context).inflate(R.layout.item_collect_info_star, binding.matrix1, false) as AndRatingBar
            binding.matrix1.addView(starRating, starRating.layoutParams)
            starRating.rating = radioOption.gradeValue
            starRating.numStars = 5
            starRating.setOnRatingChangeListener { _: AndRatingBar?, i: Float, _: Boolean -> radioOption.gradeValue = i }
        }
    }
}
