package app.compose.magnifier;

public final class FocusableNode extends androidx.compose.ui.e_2.c_2 implements e2.f_2, n1.n_2 {

  @Override
  public void P(n1.l_2 r) {
    boolean focusable =
        ((w1.b_2) e2.g_2.a(this, androidx.compose.ui.platform.o1_2.j_3)).a() == 1;
    // The flag is the inverse of the check: true whenever the looked-up mode is not 1.
    r.b(!focusable);
  }
}
