/*
 * Immutable event: both filter levels are fixed in the constructor and read directly through
 * public final fields.
 */
package app.event;

/**
 * 学习页筛选条件变化（两级筛选，0 为不筛选）
 */
public class FilterChangeEvent {

    public final int firstFilter;
    public final int secondFilter;

    public FilterChangeEvent(int firstFilter, int secondFilter) {
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
    }
}
