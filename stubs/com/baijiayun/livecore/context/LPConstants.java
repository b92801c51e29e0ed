/* Stand-in for the live-class SDK's core: room constants. */
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }
}
