/*
 * Formats WorkSpec entries into a tab-separated text table for diagnostics. For each spec it runs
 * three blocking database queries through BlockingBridge: a system id lookup by generational id, a
 * name lookup and a tag lookup. It then appends one row per spec. An empty list yields only the
 * header line.
 */
package app.diagnostics;

import app.collections.CollectionUtils;
import app.concurrent.BlockingBridge;
import app.dispatch.WorkDbAction;
import app.dispatch3.StartAlarmWithPhoneCallState;
import app.dispatch3.SystemIdInfo;
import app.dispatch3.WorkGenerationalId;
import app.dispatch3.WorkNameDao;
import app.dispatch3.WorkProgressDao;
import app.dispatch3.WorkSpec;
import app.dispatch3.WorkTagDao;
import app.storage.FileStore;
import app.tags.Tags;
import app.text.TextJoiner;

import java.util.List;

public abstract class DiagnosticsFormatter {

    public static final String TAG = Tags.of("DiagnosticsWrkr");

    public static final String formatWorkInfos(
            WorkNameDao workNameDao,
            WorkTagDao workTagDao,
            WorkProgressDao workProgressDao,
            List<WorkSpec> workInfos
    ) {
        StringBuilder builder = new StringBuilder()
                .append("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");

        for (WorkSpec workInfo : workInfos) {
            WorkGenerationalId id = FileStore.generationalIdOf(workInfo);
            String workSpecId = workInfo.id;
            workProgressDao.getClass();
            String workSpecId1 = id.workSpecId;
            int generation = id.generation;
            String str = workSpecId1;
            // Looked up by the generational id's workSpecId and generation; when no row is found,
            // the column prints null.
            SystemIdInfo systemIdInfo = (SystemIdInfo) BlockingBridge.runBlocking(workProgressDao.database, true, false, new StartAlarmWithPhoneCallState(str, generation, 0));
            Integer progress = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;

            workNameDao.getClass();
            String str2 = workSpecId;
            // Names and tags are each queried by the spec id and joined with commas, so an empty
            // result gives an empty column.
            Object block = BlockingBridge.runBlocking(workNameDao.database, true, false, new WorkDbAction(str2, 10));
            String joined = CollectionUtils.joinToString((List) block, ",", null, null, null, 62);

            workTagDao.getClass();
            String workSpecId3 = str2;
            Object block2 = BlockingBridge.runBlocking(workTagDao.database, true, false, new WorkDbAction(workSpecId3, 22));
            String joined2 = CollectionUtils.joinToString((List) block2, ",", null, null, null, 62);

            // Column order follows the header: id, class name, the system id under Job Id, state
            // name, names, then tags.
            builder.append(
                    TextJoiner.join("\n", workSpecId, "\t ") +
                    workInfo.className + "\t " +
                    progress + "\t " +
                    workInfo.state.name() + "\t " +
                    joined + "\t " +
                    joined2 + '\t');
        }
        return builder.toString();
    }
}
