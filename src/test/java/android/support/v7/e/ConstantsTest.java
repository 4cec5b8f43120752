/*
 * Checks that eight drawable and string resource ids in this package's R class read back as fixed
 * integers, including fields the test name says are set in static blocks, so any change in how R
 * gets its values fails here.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {
    @Test
    public void constantsAndThoseSetInStaticBlocksAreReadable() {
        assertEquals(2131165184, R.drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131165521, R.drawable.mr_group_collapse);
        assertEquals(2131165522, R.drawable.mr_group_expand);
        assertEquals(2131558400, R.string.abc_action_bar_home_description);
        assertEquals(2131558502, R.string.mr_controller_collapse_group);
        assertEquals(2131558504, R.string.mr_controller_expand_group);
        assertEquals(2131558511, R.string.mr_system_route_name);
        assertEquals(2131558512, R.string.mr_user_route_category_name);
    }
}
