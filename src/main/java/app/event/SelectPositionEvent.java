/*
 * Holds the CollectionConfig by reference without copying, so subscribers see any later change
 * made to that same object.
 */
package app.event;

import com.app.hongxinglin.ui.model.entity.CollectionConfig;

/**
 * 采集信息单选项的选中位置变化；message 为该项的配置（含 selectPosition），订阅方据此显示/隐藏关联项。
 */
public class SelectPositionEvent {

    public final CollectionConfig message;

    public SelectPositionEvent(CollectionConfig message) {
        this.message = message;
    }
}
