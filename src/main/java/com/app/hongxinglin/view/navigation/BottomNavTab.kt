/*
 * A LinearLayout that builds one BottomNavigationView in its constructors, lets it fill the whole
 * layout, and forwards menu, styling, badge, selection and navigation calls to it. Most setters
 * return the wrapper itself so calls can be chained; the badge number, clearing, removal and text
 * methods return nothing. Every badge setter goes through getOrCreateBadge, so styling an item
 * that has no badge gives it a visible one. No method may run before a constructor has assigned
 * the inner view.
 */
package com.app.hongxinglin.view.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.app.hongxinglin.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * BottomNavigationView封装类，轻易使用切换按钮功能还有小圆点提示
 */
class BottomNavTab : LinearLayout {
    /**
     * Assigned only in createBottomNavigationView, which each constructor reaches, directly or by
     * delegating to the three-argument one.
     */
    private lateinit var bnv: BottomNavigationView
    private var onItemSelectedListener: NavigationBarView.OnItemSelectedListener? = null
    private var onItemReselectedListener: NavigationBarView.OnItemReselectedListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The same attrs and defStyleAttr given to this layout are passed on, so attributes on the
        // XML tag are read by both this layout and the inner view.
        createBottomNavigationView(context, attrs, defStyleAttr)
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Only defStyleAttr reaches the inner view; defStyleRes is applied to this layout alone.
        createBottomNavigationView(context, attrs, defStyleAttr)
    }

    /**
     * 创建BottomNavigationView并作为铺满的子视图加入
     */
    private fun createBottomNavigationView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        bnv = BottomNavigationView(context, attrs, defStyleAttr)
        // An id of its own, the same in every instance, lets the inner view keep its saved state
        // (such as the selected item) across configuration changes without clashing with ids in
        // the layout.
        bnv.id = R.id.bottomNavTabMenu
        // Full width and height, so this layout's size decides the inner view's size.
        addView(bnv, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * 写入菜单成员,可以多次写入多个菜单，顺序会按照写入顺序进行排序
     * @param titleRes 写入按钮的标题字符串，资源或者字符串序列皆可
     */
    fun addNavMenu(
        @StringRes titleRes: Int
    ): BottomNavTab {
        // Menu.add with only a title uses Menu.NONE for group, id and order, so each such item
        // gets id 0 and keeps insertion order; id-based methods here cannot tell these items
        // apart. Going past BottomNavigationView's item limit throws IllegalArgumentException.
        bnv.menu.add(titleRes)
        return this
    }


    fun addNavMenu(title: CharSequence): BottomNavTab {
        bnv.menu.add(title)
        return this
    }

    /**
     * 写入菜单成员,可以多次写入多个菜单，顺序会按照[order]进行排序
     * @param groupId 组号，也可以按照组进行管理菜单
     * @param itemId 菜单的ID
     * @param title 菜单的标题，可以写入字符串资源和字符串序列
     * @param order 菜单的顺序
     */
    fun addNavMenu(
        groupId: Int,
        @IdRes itemId: Int,
        order: Int,
        title: CharSequence
    ): BottomNavTab {
        // Items are sorted by order, not by call order: adding order 1 and then order 0 shows the
        // order-0 item first.
        bnv.menu.add(groupId, itemId, order, title)
        return this
    }

    /**
     * 写入菜单成员,可以多次写入多个菜单，顺序会按照[order]进行排序
     * @param groupId 组号，也可以按照组进行管理菜单
     * @param itemId 菜单的ID
     * @param titleRes 菜单的标题，可以写入字符串资源和字符串序列
     * @param order 菜单的顺序
     */
    fun addNavMenu(groupId: Int, itemId: Int, order: Int, @StringRes titleRes: Int): BottomNavTab {
        // Same rule as the CharSequence overload; the title is read from the string resource.
        bnv.menu.add(groupId, itemId, order, titleRes)
        return this
    }

    /**
     * 只清空小圆点的数字，小圆点仍然保留
     */
    fun clearNavBadgeNumber(menuItemId: Int){
        // If the item had no badge, one is created here, so the result is a plain dot with no
        // number.
        val badge = bnv.getOrCreateBadge(menuItemId)
        badge.clearNumber()
    }

    /**
     * 获取 BottomNavigationView
     */
    fun getBottomNavigationView(): BottomNavigationView {
        return bnv
    }

    /**
     * 获取菜单被选择的id
     */
    fun getNavMenuSelectedItemId(): Int {
        // Returns 0 when the selected item was added by a title-only overload.
        return bnv.selectedItemId
    }

    /**
     * 删除该ID的小圆点
     */
    fun removeNavBadge(menuItemId: Int){
        // Later badge calls for this id create a new badge with default settings, not the removed
        // one.
        bnv.removeBadge(menuItemId)
    }

    fun removeNavMenu(itemId: Int){
        bnv.menu.removeItem(itemId)
    }

    /**
     * 设置整个BottomNavigationView背景颜色
     */
    fun setNavBackground(@ColorInt color: Int): BottomNavTab {
        bnv.setBackgroundColor(color)
        return this
    }

    /**
     * 设置保活小圆点透明度
     */
    fun setNavBadgeAlpha(menuItemId: Int,alpha: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        // Alpha runs from 0 (invisible) to 255 (opaque).
        badge.alpha = alpha
        return this
    }

    /**
     * 设置保活小圆点颜色
     */
    fun setNavBadgeBackground(menuItemId: Int, @ColorInt color: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        badge.backgroundColor = color
        return this
    }

    /**
     * 设置保活小圆点位置
     */
    fun setNavBadgeGravity(menuItemId: Int, @BadgeDrawable.BadgeGravity gravity: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        // Expects one of BadgeDrawable's gravity constants, such as TOP_END.
        badge.badgeGravity = gravity
        return this
    }

    /**
     * 设置保活小圆点水平偏移
     */
    fun setNavBadgeHorizontalOffset(menuItemId: Int,offset: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        badge.horizontalOffset = offset
        return this
    }

    /**
     * 设置保活小圆点最大字符
     */
    fun setNavBadgeMaxCharacterCount(menuItemId: Int,count: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        // Numbers that need more characters are cut and get a trailing "+": with a count of 3, a
        // number of 150 shows as "99+".
        badge.maxCharacterCount = count
        return this
    }

    /**
     * 设置保活小圆点状态数字
     */
    fun setNavBadgeNum(menuItemId: Int,number: Int){
        val badge = bnv.getOrCreateBadge(menuItemId)
        // Setting a number turns the dot into a counter; the shown text follows the limit set by
        // setNavBadgeMaxCharacterCount.
        badge.number = number
    }

    /**
     * 设置保活小圆点数字颜色
     */
    fun setNavBadgeTextColor(menuItemId: Int,@ColorInt color: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        badge.badgeTextColor = color
        return this
    }

    /**
     * 设置保活小圆点垂直偏移
     */
    fun setNavBadgeVerticalOffset(menuItemId: Int,offset: Int): BottomNavTab {
        val badge = bnv.getOrCreateBadge(menuItemId)
        badge.verticalOffset = offset
        return this
    }

    /**
     * 设置菜单组件背景资源
     */
    fun setNavMenuBackgroundResource(@DrawableRes resId: Int): BottomNavTab {
        bnv.setItemBackgroundResource(resId)
        return this
    }

    /**
     * 设置菜单组件背景
     */
    fun setNavMenuBackgroundResource(background: Drawable): BottomNavTab {
        bnv.itemBackground = background
        return this
    }

    /**
     * 设置菜单图标
     */
    fun setNavMenuIcon(index: Int, @DrawableRes iconRes: Int): BottomNavTab {
        // index is the item's position in the menu, not its id; an index outside the item count
        // throws IndexOutOfBoundsException.
        bnv.menu.getItem(index).setIcon(iconRes)
        return this
    }

    /**
     * 设置菜单图标
     */
    fun setNavMenuIcon(index: Int, icon: Drawable): BottomNavTab {
        bnv.menu.getItem(index).icon = icon
        return this
    }

    /**
     * 设置菜单图标的大小
     */
    fun setNavMenuIconSize(@Dimension size: Int): BottomNavTab {
        // Applies to every item view, including one sized earlier through the per-item overload.
        bnv.itemIconSize = size
        return this
    }

    /**
     * 设置某个菜单图标的大小
     */
    fun setNavMenuIconSize(@Dimension size: Int, index: Int): BottomNavTab {
        // Reaches into the inner view's hierarchy: its first child holds the menu view, whose
        // children are the item views in display order, so index counts positions there.
        val bnmv = bnv.getChildAt(0) as BottomNavigationMenuView
        val bniv = bnmv.getChildAt(index) as BottomNavigationItemView
        bniv.setIconSize(size)
        return this
    }

    /**
     * 设置菜单图标的着色
     */
    fun setNavMenuIconTintList(list: ColorStateList?): BottomNavTab {
        bnv.itemIconTintList = list
        return this
    }

    /**
     * 设置菜单标签的所见模式
     */
    fun setNavMenuLabelVisibilityMode(mode: Int): BottomNavTab {
        // mode takes one of NavigationBarView's LABEL_VISIBILITY constants.
        bnv.labelVisibilityMode = mode
        return this
    }

    /**
     * 设置菜单的波纹颜色
     */
    fun setNavMenuRippleColor(list: ColorStateList?): BottomNavTab {
        bnv.itemRippleColor = list
        return this
    }

    /**
     * 设置当前菜单被选状态
     */
    fun setNavMenuSelected(itemId: Int): BottomNavTab {
        // Selecting goes through the selected listener: if it returns false the selection does not
        // change, and an id that matches no item selects nothing.
        bnv.selectedItemId = itemId
        return this
    }

    /**
     * 设置菜单标签的样式
     * @param resId 样式的资源ID
     */
    fun setNavMenuTextAppearanceActive(@StyleRes resId: Int){
        bnv.setItemTextAppearanceActive(resId)
    }

    /**
     * 设置菜单标签的样式
     * @param resId 样式的资源ID
     */
    fun setNavMenuTextAppearanceInactive(@StyleRes resId: Int){
        bnv.setItemTextAppearanceInactive(resId)
    }

    /**
     * 设置菜单标签的文本颜色
     */
    fun setNavMenuTextColor(itemTextColor: ColorStateList) {
        bnv.itemTextColor = itemTextColor
    }

    /**
     * 设置某个菜单是否显示出来
     */
    fun setNavMenuVisible(itemId: Int,visible: Boolean): BottomNavTab {
        // itemId must belong to an item already in the menu; a hidden item keeps its id and
        // position and comes back when made visible.
        bnv.menu.findItem(itemId).isVisible = visible
        return this
    }

    /**
     * 设置菜单重新被选择的监听器
     */
    fun setOnItemReselectedListener(listener: NavigationBarView.OnItemReselectedListener): BottomNavTab {
        bnv.setOnItemReselectedListener(listener)
        return this
    }

    /**
     * 设置菜单被选择的监听器
     */
    fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener): BottomNavTab {
        // The inner view keeps a single listener, so this replaces the one set by
        // setupWithNavController, and a later setupWithNavController replaces this one.
        bnv.setOnItemSelectedListener(listener)
        return this
    }

    /**
     * 和NavController进行连接，使得NavController可以管理导航
     */
    fun setupWithNavController(navController: NavController): BottomNavTab {
        // NavigationUI matches menu item ids to destination ids, so items added with the
        // title-only overloads have id 0 and link to no destination.
        NavigationUI.setupWithNavController(bnv,navController)
        return this
    }
}
