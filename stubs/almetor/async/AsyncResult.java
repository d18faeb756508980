// Plain stand-in for a library's stored value under the name app.dispatch.SuspendTask's case 4 hands back unchanged;
// nothing on a job's path makes one.
package almetor.async;

public interface AsyncResult {
}
