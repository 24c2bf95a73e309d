// Stand-in for Google Sign-In's options extension (GoogleSignInOptionsExtensionParcelable, under the scrambled
// name jd.a_2 that the decompiled code uses): one extension of a sign-in request, kept by its type.
package jd;

public final class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
