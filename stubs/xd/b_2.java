// Stand-in for Google Fit's FitnessOptions (scrambled as xd.b_2): the data types an app asks for, each with
// read (0) or write (1) access; a() gives the OAuth scopes that those need.
package xd;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class b_2 {
    private final List<Scope> scopes;

    public b_2(a_2 builder) {
        scopes = new ArrayList<>();
        for (String name : builder.names) {
            scopes.add(new Scope(name));
        }
    }

    public List<Scope> a() {
        return scopes;
    }

    public static class a_2 {
        final Set<String> names = new LinkedHashSet<>();

        public a_2 a(DataType type, int access) {
            String kind = type == DataType.D ? "activity" : "body";
            names.add("https://www.googleapis.com/auth/fitness." + kind + (access == 1 ? ".write" : ".read"));
            return this;
        }
    }

    /** The same builder, under the name that the Fit session upload calls. */
    public static final class Builder extends a_2 {
        public Builder addDataType(DataType type, int access) {
            a(type, access);
            return this;
        }
    }
}
