// Plain stand-in for OkHttp's DiskLruCache (its journal state and the journal read and rebuild), as
// app.dispatch.SuspendTask's library case 6 (the cache's cleanup task) uses it; OkHttp is served and nothing on a
// job's path makes one.
package ma;

import java.io.IOException;

public abstract class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean readFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public co.JournalWriter journalWriter;

    public abstract void readJournal() throws IOException;

    public abstract void rebuildJournal() throws IOException;
}
