package app.injection;

/**
 * This class declares no members; everything comes from the two interfaces.
 */
public abstract class FragmentComponentBase implements rs.c_2.b_2, us.a_2 {
}
