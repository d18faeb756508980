/*
 * Defines three shared static m5.d_2 keys, each built once from a fixed string name.
 */
package app.flow;

public abstract class CallKeys {
    public static final m5.d_2 CALL_ID = new m5.d_2("call_id");
    public static final m5.d_2 CALLER_NAME = new m5.d_2("caller_name");
    public static final m5.d_2 CALLER_ID = new m5.d_2("caller_id");

}
