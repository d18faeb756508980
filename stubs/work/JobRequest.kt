// Second name for WorkManager's one-time work request (see work.WorkRequest).
package work

import androidx.work.OneTimeWorkRequest

class JobRequest(real: OneTimeWorkRequest) : WorkRequest(real)
