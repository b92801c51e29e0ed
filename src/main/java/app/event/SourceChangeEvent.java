/*
 * Immutable pair of ints, both set once in the constructor and read through public final fields.
 */
package app.event;

/**
 * 分类页左侧选中的分类变化：sourceId 为新分类 id，source 区分发出的分类页，只有同一 source 的右侧列表响应。
 */
public class SourceChangeEvent {

    public final int sourceId;
    public final int source;

    public SourceChangeEvent(int sourceId, int source) {
        this.sourceId = sourceId;
        this.source = source;
    }
}
