/*
 * Describes one field of a collection form: it carries the field's submit value and temporary
 * input, and it turns the numeric showType (refined by the config subtype and by type) into a
 * string view key for rendering. Callers read config, compatibleTitle and isRequired, so a missing
 * configJsonObj falls back to default CollectionConfig values instead of null checks.
 */
package com.app.hongxinglin.ui.model.entity

import app.base.core.util.annotation.Ignore

data class CollectionItem(
    val id: Int,//ID
    @Ignore
    val isAdd: Int,//是否新增的
    val showType: Int,//显示类型
    val sort: Int,//排序
    val submitId: Int,//提交ID
    var submitValue: String?,//提交的值
    @Ignore var tempInput: String?,//填写的文本
    @Ignore var tempNodeCount: Int = 0,//节点数量
    val type: Int,
    val title: String,
    val lable: String,//字段名
    var submitLable: String? = null,
) {

    //采集配置
    @Ignore
    var configJsonObj: CollectionConfig? = null

    /**
     * showType 8 always uses the item's own title. Otherwise the config title wins, and title is
     * used when there is no config or its title is null.
     */
    val compatibleTitle: String? get() {
        return if (showType == 8) title else configJsonObj?.title ?: title
    }

    /**
     * When configJsonObj is null, each read builds a new default CollectionConfig, so nothing is
     * kept between calls.
     */
    val config: CollectionConfig get() {
        return configJsonObj ?: CollectionConfig()
    }

    /**
     * showType 8 to 11 are never required, whatever the config says. Other types follow
     * config.isRequired.
     */
    val isRequired: Boolean get() {
        return !(showType == 8 || showType == 9 || showType == 10 || showType == 11) && config.isRequired
    }

    /**
     * For example, showType 1 with title "姓名" gives "请输入姓名", and any other showType gives "请选择"
     * plus the title.
     */
    fun showTips(): String {
        return when (showType) {
            1 -> "请输入"
            else -> "请选择"
        } + compatibleTitle
    }

    /**
     * For example, showType 1 with type 0 gives TEXT_AREA even without the textarea subtype, and
     * showType 5 with subtype "checkbox" gives CHECKBOX. Codes not listed, such as 8, fall through
     * to TITLE.
     */
    fun showTypeMapper(): String {
        return when (showType) {
            1 -> if (config.subtype == "textarea" || type == 0) TEXT_AREA else INPUT
            2 -> SELECT
            3 -> RADIO
            4 -> if (type == 0) CHECKBOX else CHECKBOX_OLD
            5 -> if (config.subtype == "checkbox") CHECKBOX else RADIO
            6 -> MATRIX
            7 -> ADDRESS
            9 -> REMARKS
            10 -> LINE
            11 -> PARAGRAPH
            12 -> Date
            13 -> CARD_UPLOAD
            14 -> RADIO_INPUT
            15 -> STAR//评分
            16 -> IMG_UPLOAD
            17 -> CHECKBOX_INPUT
            2001 -> ILLNESS
            else -> TITLE
        }
    }

    companion object {
        const val TITLE = "title"
        const val IMG = "img"
        const val RADIO = "radio"
        const val RADIO_OLD = "radio_old"
        const val ADDRESS = "address"
        const val ILLNESS = "illness"
        const val INPUT = "input"
        const val TEXT_AREA = "text_area"//多行文本
        const val MATRIX = "matrix"
        const val LINE = "line"//分割线
        const val SELECT = "select"
        const val REMARKS = "remarks"
        const val PARAGRAPH = "paragraph"
        const val CHECKBOX = "checkbox"
        const val CHECKBOX_OLD = "checkbox_old"
        const val Date = "date"
        const val CARD_UPLOAD = "card_upload"
        const val RADIO_INPUT = "radio_input"//单选可输入
        const val STAR = "star"//评分
        const val IMG_UPLOAD = "img_upload"//图片上传
        const val CHECKBOX_INPUT = "checkbox_input"//多选可输入
    }
}
