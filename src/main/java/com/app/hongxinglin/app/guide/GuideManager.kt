/*
 * Builds and shows two step-by-step highlight overlays over a fragment's views, one for the home
 * screen and one for the study list. Each function creates one HighlightPro for the fragment and
 * registers its highlight parameters in display order. It then sets back-press interception and
 * the backdrop color, and calls show last. Every close button in an inflated tip view routes to
 * onGuideClick, which dismisses that same HighlightPro instance.
 */
package com.app.hongxinglin.app.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.hongxinglin.R
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp

/**
 * 高亮 新手引导 控制器.
 */
object GuideManager {

    /**
     * Precondition: the fragment must be attached to an activity. Each inflated tip looks up the
     * activity's content view with !!, which throws a NullPointerException when activity is null.
     */
    fun showHomeGuide(fragment: Fragment) {
        val highlightPro = HighlightPro.with(fragment)
        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                setHighlightViewId(R.id.card_machine_net_status)
                // Inflating against the content view with attachToRoot false gives the layout's
                // root that parent's layout params without adding it to the parent. The overlay is
                // then left to place the view itself.
                setTipsView(LayoutInflater.from(fragment.context).inflate(
                    R.layout.highlight_item_machine_net_status,
                    fragment.activity?.findViewById<ViewGroup>(android.R.id.content)!!,
                    false
                ).also {
                    // The close button is forced visible and captures highlightPro from the
                    // enclosing scope, so tapping it ends the whole guide rather than only this
                    // step.
                    it.findViewById<View>(R.id.btn_close).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onGuideClick(highlightPro, it)
                        }
                    }
                })
                setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                setHighlightHorizontalPadding(2f.dp)
                // The tip's start edge lines up with the highlight's start and its top sits on the
                // highlight's bottom. The margin offset below then shifts it 16 dp along the start
                // edge and 6 dp down.
                setConstraints(Constraints.StartToStartOfHighlight + Constraints.TopToBottomOfHighlight)
                setMarginOffset(MarginOffset(start = 16.dp, top = 6.dp))
            }.build()
        }
        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                setHighlightViewId(R.id.tv_quick_navigation)
                setTipsView(LayoutInflater.from(fragment.context).inflate(
                    R.layout.highlight_item_quick_navigation,
                    fragment.activity?.findViewById<ViewGroup>(android.R.id.content)!!,
                    false
                ).also {
                    it.findViewById<View>(R.id.btn_close).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onGuideClick(highlightPro, it)
                        }
                    }
                })
                setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                setHighlightHorizontalPadding(8f.dp)
                setConstraints(Constraints.StartToStartOfHighlight + Constraints.TopToBottomOfHighlight)
                setMarginOffset(MarginOffset(start = 8.dp))
            }.build()
        }

        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                setHighlightViewId(R.id.card_cloud_cloud_offline_machine)
                // This step passes a layout id instead of an inflated view, so no close listener
                // is attached to its tip here.
                setTipsViewId(R.layout.hightlight_item_miji)
                setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                setHighlightHorizontalPadding(8f.dp)
                // Unlike the first two steps, the tip sits above the highlight, with its bottom on
                // the highlight's top. The negative start margin pulls it 60 dp back past the
                // highlight's start edge.
                setConstraints(Constraints.StartToStartOfHighlight + Constraints.BottomToTopOfHighlight)
                setMarginOffset(MarginOffset(start = (-60).dp))
            }.build()
        }
        // These overlay-wide settings are applied once, after all parameters are registered and
        // before show.
        highlightPro.interceptBackPressed(true)
        highlightPro.setBackgroundColor(Color.parseColor("#80000000"))
//        显示引导.
        highlightPro.show()
    }

    /**
     * Follows the same pattern as showHomeGuide for the study list, with the same
     * attached-fragment precondition for the !! lookups.
     */
    fun showStudyGuide(fragment: Fragment) {
        val highlightPro = HighlightPro.with(fragment)
        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                setHighlightViewId(R.id.study_list_item_camera)
                setTipsView(LayoutInflater.from(fragment.context).inflate(
                    R.layout.highlight_item_study_list_camera,
                    fragment.activity?.findViewById<ViewGroup>(android.R.id.content)!!,
                    false
                ).also {
                    it.findViewById<View>(R.id.btn_close).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onGuideClick(highlightPro, it)
                        }
                    }
                })
                setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                setHighlightHorizontalPadding(2f.dp)
                setConstraints(Constraints.StartToStartOfHighlight + Constraints.TopToBottomOfHighlight)
                setMarginOffset(MarginOffset(start = 16.dp, bottom = 16.dp))

            }.build()
        }
        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                setHighlightViewId(R.id.study_list_item_study)
                setTipsView(LayoutInflater.from(fragment.context).inflate(
                    R.layout.highlight_item_study_list_study,
                    fragment.activity?.findViewById<ViewGroup>(android.R.id.content)!!,
                    false
                ).also {
                    it.findViewById<View>(R.id.btn_close).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onGuideClick(highlightPro, it)
                        }
                    }
                })
                setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                setHighlightHorizontalPadding(2f.dp)
                // Mirrors the first step horizontally: the tip's end aligns with the highlight's
                // end, and the end margin keeps it 16 dp in from that edge.
                setConstraints(Constraints.EndToEndOfHighlight + Constraints.TopToBottomOfHighlight)
                setMarginOffset(MarginOffset(end = 16.dp))

            }.build()
        }
        highlightPro.setHighlightParameter {
            HighlightParameter.Builder().apply {
                // Unlike the other steps, this one sets no highlight view id or shape. Its tip
                // placement rests on the constraints and the 350 dp top margin.
                setTipsViewId(R.layout.highlight_item_study_list_play_out)

                setHighlightHorizontalPadding(2f.dp)
                setConstraints(Constraints.StartToStartOfHighlight + Constraints.TopToTopOfHighlight)
                setMarginOffset(MarginOffset(start = 16.dp, top = 350.dp))
            }.build()
        }

        highlightPro.interceptBackPressed(true)
        highlightPro.setBackgroundColor(Color.parseColor("#80000000"))
//        显示引导.

        highlightPro.show()
    }


    /**
     * The view argument is the clicked close button; dismissal goes through the HighlightPro
     * instance shared by all steps of that guide.
     */
    private fun onGuideClick(highlightPro: HighlightPro, view: View) {
        highlightPro.dismiss()
    }
}
