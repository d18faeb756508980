// Plain stand-in for a Material3 internal that app.dispatch.SuspendTask's library case 0 releases; nothing on a job's
// path makes one.
package z0;

public interface ResourceHandle {
    void release();
}
