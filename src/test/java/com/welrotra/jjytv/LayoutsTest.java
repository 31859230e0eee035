/*
 * Inflates every layout of the app through its generated view binding and checks that each gives a
 * root view. The real check happens inside each inflate call: the binding looks up every view it
 * names and casts it to its declared type, so a missing id or a view of another type throws while
 * the array is being built, before the loop starts.
 */
package com.welrotra.jjytv;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.databinding.ActivityLoginBinding;
import com.welrotra.jjytv.databinding.ActivityMainBinding;
import com.welrotra.jjytv.databinding.ActivitySetBinding;
import com.welrotra.jjytv.databinding.DialogLoginBinding;
import com.welrotra.jjytv.databinding.DialogMachineDetailsBinding;
import com.welrotra.jjytv.databinding.DialogReminderBinding;
import com.welrotra.jjytv.databinding.FragmentMachineStatusBinding;
import com.welrotra.jjytv.databinding.FragmentProdEfficiencyBinding;
import com.welrotra.jjytv.databinding.FragmentProdStatusBinding;
import com.welrotra.jjytv.databinding.FragmentRankingListBinding;
import com.welrotra.jjytv.databinding.FragmentWorkshopOverallBinding;
import com.welrotra.jjytv.databinding.ItemAbnormalShutdownBinding;
import com.welrotra.jjytv.databinding.ItemHomeBtnBinding;
import com.welrotra.jjytv.databinding.ItemMachineStatusRightBinding;
import com.welrotra.jjytv.databinding.ItemSpinnerStrBinding;
import com.welrotra.jjytv.databinding.ItemSpinnerTimeBinding;
import com.welrotra.jjytv.databinding.ItemWithAffairsBinding;
import com.welrotra.jjytv.databinding.ItemWorkshopBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout inflates with the views, of the types, that its binding class names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesWithItsBinding() {
        // An inflater from the Robolectric application context is enough, because these layouts
        // are inflated with no activity and attached to no parent.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The array is built eagerly in listed order, so the first layout that fails stops the
        // test, and its stack trace names that binding's class.
        ViewBinding[] bindings = {
                ActivityLoginBinding.inflate(inflater), ActivityMainBinding.inflate(inflater),
                ActivitySetBinding.inflate(inflater), DialogLoginBinding.inflate(inflater),
                DialogMachineDetailsBinding.inflate(inflater), DialogReminderBinding.inflate(inflater),
                FragmentMachineStatusBinding.inflate(inflater), FragmentProdEfficiencyBinding.inflate(inflater),
                FragmentProdStatusBinding.inflate(inflater), FragmentRankingListBinding.inflate(inflater),
                FragmentWorkshopOverallBinding.inflate(inflater), ItemAbnormalShutdownBinding.inflate(inflater),
                ItemHomeBtnBinding.inflate(inflater), ItemMachineStatusRightBinding.inflate(inflater),
                ItemSpinnerStrBinding.inflate(inflater), ItemSpinnerTimeBinding.inflate(inflater),
                ItemWithAffairsBinding.inflate(inflater), ItemWorkshopBinding.inflate(inflater)};
        // Reaching this loop already means every inflate succeeded. The non-null root only
        // confirms that each binding holds the view it inflated.
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
    }
}
