/*
 * Static no-op hook; the private constructor keeps other classes from creating instances.
 */
package app.support;

/**
 * 请求头构建完成后的扩展点（HeaderUtils 每次构建后调用）。目前没有需要追加的处理。
 */
public final class HeaderHooks {

    private HeaderHooks() {
    }

    public static void afterBuild() {
    }
}
