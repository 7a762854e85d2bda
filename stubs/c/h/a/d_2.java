// Stand-in for the dialog library's view ids: the header area of its dialog.
package c.h.a;

public final class d_2 {

    public static final int ld_color_area = 1;
}
