// Stand-in for the app-rating prompt's styles.
package c.a.a;

public class h {
    public static final int CustomLollipopDialogStyle = android.R.style.Theme_Material_Light_Dialog_Alert;
}
