package com.app.hongxinglin.app.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.hongxinglin.R
import app.highlight.a
import k.n.a.b.b

/**
 * 高亮 新手引导 控制器.
 */
object GuideManager {

    /**
     * Steps are added in this order and shown in the same order; the home screen's views must
     * already be laid out when this runs.
     */
    fun showHomeGuide(fragment: Fragment) {
        val highlightPro = a.b.a(fragment)
        highlightPro.d {
            b.a().apply {
                e(R.id.card_machine_net_status)
                // The content view is passed as parent only so the root layout params resolve;
                // attachToRoot is false, so the library decides where the view goes. `!!` throws
                // if the fragment is not attached to an activity.
                g(LayoutInflater.from(fragment.context).inflate(
                    R.layout.highlight_item_machine_net_status,
                    fragment.activity?.findViewById<ViewGroup>(android.R.id.content)!!,
                    false
                ).also {
                    // The close button is hidden in the layout and only becomes visible when it is
                    // shown inside the guide.
                    it.findViewById<View>(R.id.btn_close).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onGuideClick(highlightPro, it)
                        }
                    }
                })
                d(k.n.a.c.a(k.n.a.d.a.b(4f), k.n.a.d.a.b(4f), 6f))
                c(k.n.a.d.a.b(2f))
                b(k.n.a.b.a.f_2.a.a(k.n.a.b.a.g_2.a))
                f(k.n.a.b.c(left = k.n.a.d.a.c(16), top = k.n.a.d.a.c(6)))
            }.a()
        }
        highlightPro.d {
            b.a().apply {
                e(R.id.tv_quick_navigation)
                g(LayoutInflater.from(fragment.context).inflate(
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
                d(k.n.a.c.a(k.n.a.d.a.b(4f), k.n.a.d.a.b(4f), 6f))
                c(k.n.a.d.a.b(8f))
                b(k.n.a.b.a.f_2.a.a(k.n.a.b.a.g_2.a))
                f(k.n.a.b.c(left = k.n.a.d.a.c(8)))
            }.a()
        }

        // This step uses a layout id rather than an inflated view, so its close button, if it has
        // one, gets no listener here.
        highlightPro.d {
            b.a().apply {
                e(R.id.card_cloud_cloud_offline_machine)
                h(R.layout.hightlight_item_miji)
                d(k.n.a.c.a(k.n.a.d.a.b(4f), k.n.a.d.a.b(4f), 6f))
                c(k.n.a.d.a.b(8f))
                b(k.n.a.b.a.f_2.a.a(k.n.a.b.a.b.a))
                // A negative left value moves the tip to the left of the anchor.
                f(k.n.a.b.c(left = k.n.a.d.a.c(-60)))
            }.a()
        }
        highlightPro.b(true)
        // ARGB with alpha 0x80 (128 of 255), so the mask is black at about 50% opacity.
        highlightPro.c(Color.parseColor("#80000000"))
//        显示引导.
        highlightPro.e()
    }

    fun showStudyGuide(fragment: Fragment) {
        val highlightPro = a.b.a(fragment)
        highlightPro.d {
            b.a().apply {
                e(R.id.study_list_item_camera)
                g(LayoutInflater.from(fragment.context).inflate(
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
                d(k.n.a.c.a(k.n.a.d.a.b(4f), k.n.a.d.a.b(4f), 6f))
                c(k.n.a.d.a.b(2f))
                b(k.n.a.b.a.f_2.a.a(k.n.a.b.a.g_2.a))
                f(k.n.a.b.c(left = k.n.a.d.a.c(16), bottom = k.n.a.d.a.c(16)))

            }.a()
        }
        highlightPro.d {
            b.a().apply {
                e(R.id.study_list_item_study)
                g(LayoutInflater.from(fragment.context).inflate(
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
                d(k.n.a.c.a(k.n.a.d.a.b(4f), k.n.a.d.a.b(4f), 6f))
                c(k.n.a.d.a.b(2f))
                b(k.n.a.b.a.c.a.a(k.n.a.b.a.g_2.a))
                f(k.n.a.b.c(right = k.n.a.d.a.c(16)))

            }.a()
        }
        // This step has no anchor view id, so its tip is placed only by the offsets below, for
        // example 350 from the top.
        highlightPro.d {
            b.a().apply {
                h(R.layout.highlight_item_study_list_play_out)

                c(k.n.a.d.a.b(2f))
                b(k.n.a.b.a.f_2.a.a(k.n.a.b.a.h_2.a))
                f(k.n.a.b.c(left = k.n.a.d.a.c(16), top = k.n.a.d.a.c(350)))
            }.a()
        }

        highlightPro.b(true)
        highlightPro.c(Color.parseColor("#80000000"))
//        显示引导.

        highlightPro.e()
    }


    /**
     * Every close button closes through the same controller, so any step can end the guide.
     */
    private fun onGuideClick(highlightPro: a, view: View) {
        highlightPro.a()
    }
}
