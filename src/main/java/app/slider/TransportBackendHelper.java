/*
 * Groups static helpers and four unrelated callback implementations. The helpers build a row
 * measure policy and open a group, join three strings, mark four booleans as changed on a
 * composer, map 1..5 to 0..4, and rescale a float. As callbacks, the class reads from SQLite the
 * transport contexts that have events, answers a channel message with the current settings'
 * enabled flag, returns a registrar's components, and parses a report from JSON.
 */
package app.slider;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import androidx.compose.ui.Alignment;
import callbacks.CursorMapper;
import components.RegistrarProcessor;
import enums.IntEnums;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import replies.ReplyLists;
import reports.ReportJsonParser;
import androidx.compose.runtime.ComposerImpl;
import settings.SettingsManager;
import transport.EventStore;

public final class TransportBackendHelper implements EventStore.QueryFunction, RegistrarProcessor,
        ReportJsonParser.ObjectParser, BasicMessageChannel.MessageHandler {
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical verticalAlignment,
            ComposerImpl composer, int key, String encoded, String encodingKey) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
        // Same order as SliderUtils.columnPolicy: policy first, then a group that the caller has
        // to close.
        composer.startReplaceableGroup(key);
        androidx.activity.t_2.n(encoded, encodingKey);
        return policy;
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static void markChanged(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Each changed call records one value in the composer's slots, so the four calls have to
        // keep the same order on every composition.
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
        composer.changed(fourth);
    }

    @Override
    public Object apply(Object database) {
        // The join keeps only contexts referenced by at least one event, and distinct removes the
        // repeats that appear when a context has several events. The rows are handed to a
        // CursorMapper built with 1, and the result is cast to List.
        return (List) EventStore.readCursor(((SQLiteDatabase) database)
                .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]), new CursorMapper(1));
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        SettingsManager.Companion companion = SettingsManager.Companion.INSTANCE;
        androidx.activity.t_2.n("OmUabHk=", "w6kGlhM3");
        List list;
        try {
            // current may be null, and then the reply wraps null instead of a Boolean. A Throwable
            // is caught and passed to a helper, whose list becomes the reply.
            SettingsManager current = SettingsManager.Companion.current;
            list = ReplyLists.wrap(current != null ? Boolean.valueOf(current.isEnabled()) : null);
        } catch (Throwable e) {
            list = com.google.firebase.storage.t_2.a(e);
        }
        // Reached on both the success path and the catch path, so one reply is sent per message.
        reply.reply(list);
    }

    public static int[] _values() {
        return IntEnums.values(18);
    }

    // Maps the values 1..5 to 0..4; anything else throws.
    public static long toIndex(int value) {
        if (value == 1) {
            return 0L;
        }
        if (value == 2) {
            return 1L;
        }
        if (value == 3) {
            return 2L;
        }
        if (value == 4) {
            return 3L;
        }
        // Any value other than 1 to 5, such as 0, 6 or a negative number, reaches throw null,
        // which throws a NullPointerException.
        if (value != 5) {
            throw null;
        }
        return 4L;
    }

    public static float scaleOffset(float value, float start, float scale, float offset) {
        // Example: value 5, start 2, scale 0.5 and offset 10 give (5 - 2) * 0.5 + 10 = 11.5.
        return (value - start) * scale + offset;
    }

    @Override
    public List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public Object parse(JsonReader reader) {
        return ReportJsonParser.parseReport(reader);
    }
}
