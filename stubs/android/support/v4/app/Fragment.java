// Stand-in for the support library's Fragment, which nothing here uses: ARouter's route compiler (1.5.2) looks
// the type up by name for every @Route class and fails without it; an AndroidX build would have it rewritten.
package android.support.v4.app;

public class Fragment {
}
