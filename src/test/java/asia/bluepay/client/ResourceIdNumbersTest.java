/*
 * Checks that every static int in the listed id holder classes equals the R field of the same
 * name. It reads each field by reflection and searches all of R's nested classes for that name. A
 * field counts as matched only when the R value shares its upper 16 bits, the package and type
 * bytes of an Android resource id. Every mismatch is collected, so one run reports all of them.
 */
package asia.bluepay.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import unnamed.*;

/** The fixed numbers in the id classes that the code reads equal R's, or a lookup finds another resource. */
public class ResourceIdNumbersTest {

    /**
     * Only the classes listed here are checked; a new id holder class that is not added stays
     * unchecked.
     */
    private static final Class<?>[] HOLDERS = {
            AppResourceIds.class,
            AppResourceIds2.class,
            BillsMonthResourceIds.class,
            CashierStrings.class,
            ClassicsRefreshIds.class,
            ColorRes2.class,
            ColorRes3.class,
            ColorRes4.class,
            ColorRes5.class,
            ColorRes6.class,
            ColorRes7.class,
            ColorRes8.class,
            ColorResIds.class,
            ColorResources.class,
            ColorResources2.class,
            ColorResources3.class,
            ColorResources4.class,
            ColorResources5.class,
            ColorResources6.class,
            ColorResources7.class,
            Dimen.class,
            DimenIds.class,
            DimenResources.class,
            DrawableRes8.class,
            FirebaseEvents.class,
            FontIds.class,
            FontResourceIds.class,
            FontResources.class,
            LayoutResIds.class,
            LayoutResIds2.class,
            NotificationLayoutIds.class,
            PickerDimenIds.class,
            PickupConstants.class,
            ResourceDimens.class,
            ResourceIds.class,
            ResourceIds2.class,
            ResourceIds4.class,
            ResourceIds5.class,
            ResourceIds6.class,
            ResourceIds7.class,
            ResourceIds8.class,
            StringIds.class,
            StringIds2.class,
            StringResIds.class,
            StringResIds2.class,
            StringResIds3.class,
            StringResourceIds2.class,
            StringResourceIds3.class,
            StringResourceIds4.class,
            StringResourceIds5.class,
            StringResourceIds6.class,
            StringResources2.class,
            StyleIds.class,
            ViewIdRes.class,
            ViewIds.class,
            ViewIds2.class
    };

    @Test
    public void everyFixedIdEqualsTheIdThatRGivesItsName() throws Exception {
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                // Instance fields and fields of other types, such as strings, are skipped.
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
                // setAccessible lets private fields be read; getInt(null) works because the field
                // is static.
                field.setAccessible(true);
                int value = field.getInt(null);
                Integer inR = null;
                // One name can exist in several R types, for example as both a string and an id.
                // Comparing the upper 16 bits keeps only the type that matches: 0x7f0a0012 matches
                // an R field whose value starts with 0x7f0a.
                for (Class<?> type : R.class.getClasses()) {
                    try {
                        Field r = type.getField(field.getName());
                        // If more than one R type passes, the last one found is kept.
                        if (r.getType() == int.class && (r.getInt(null) >>> 16) == (value >>> 16)) inR = r.getInt(null);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                // Each field counts as checked, whether or not R has it.
                checked++;
                // Each entry gives holder and field, the fixed value in hex, and R's value in hex
                // or "none".
                if (inR == null || inR != value) wrong.add(holder.getSimpleName() + "." + field.getName() + " = 0x" + Integer.toHexString(value) + ", R: " + (inR == null ? "none" : "0x" + Integer.toHexString(inR)));
            }
        }
        // This lower bound fails the test if the loop stops checking, for example when the fields
        // are no longer static ints.
        assertTrue("no ids checked", checked > 2000);
        // The message lists every mismatch at once.
        assertEquals("ids that differ from R: " + wrong, 0, wrong.size());
    }
}
