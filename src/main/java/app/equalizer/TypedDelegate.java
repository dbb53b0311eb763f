/*
 * Bundles unrelated callbacks and helpers behind one int kind and one Object target. Each
 * constructor sets that pair, and most methods cast target to the type they need, so calling a
 * method meant for another kind fails with ClassCastException. Kind 13 holds an EnumMap from
 * w3.m5_2 to w3.i_2 statuses; parseConsent builds that map from a '1'-prefixed string and toString
 * writes it back. Kind 10 wraps an m5_2 output and writes protobuf fields, each as a wire-type key
 * followed by its value. The other methods drive views (a swipe-dismiss accessibility action,
 * window insets, and a drawer menu that toggles, saves or resets MainActivity's equalizer
 * settings) or forward to the target's own calls, such as starting sessions on a w6_2, registering
 * event listeners and reading a cursor into a map.
 */
package app.equalizer;

import android.app.ActivityManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.audiofx.Equalizer;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;

import audio.AudioEffects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.IncludedLayoutBinding;

import com.quanoro.application.activity.MainActivity;
import com.quanoro.tvsound.demo.R;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.pa;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;

import databinding.EqualizerLayoutBinding;
import databinding.MainBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import navigation.NavigationItemListener;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import util.SliderMath;

import w3.c4_2;
import w3.e4_2;
import w3.k4_2;
import w3.p7_2;
import w3.q4_2;
import w3.r4_2;
import w3.s5_2;
import w3.u4_2;
import w3.w6_2;

/**
 * Multi-purpose delegate; what {@code target} holds and how the callbacks behave depends on {@code kind}.
 */
public final class TypedDelegate implements d2.s_2, j3.d_2, j3.b_2, j3.c_2, p7_2, a4.a_2, OnApplyWindowInsetsListener, AccessibilityViewCommand, g4.a_2, MenuBuilder.Callback {
    /**
     * Selects behaviour only in toString (13), onApplyWindowInsets (19, 20, anything else) and
     * fieldOrder (10). Every other method ignores it and relies on target having the type that
     * method casts to.
     */
    public int kind;
    /**
     * Holds the object each method casts to its expected type, so a mismatch shows up as
     * ClassCastException at the call, not at construction. It is public and may be reassigned
     * after construction.
     */
    public Object target;

    /**
     * Stores kind and target unchecked, so keeping the two consistent is up to the caller. The
     * MaterialButtonToggleGroup constructor goes through here with kind 22.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 14. Kotlin's checkNotNull throws NullPointerException for a null callback, so a
     * missing callback fails here rather than at first use.
     */
    public TypedDelegate(q4_2 callback) {
        kind = 14;
        Intrinsics.checkNotNull(callback);
        this.target = callback;
    }

    /**
     * Sets kind 10, used by the write methods and fieldOrder. m5_2 here is the imported
     * measurement class, while the consent code spells out w3.m5_2, a different type. The output's
     * c field is pointed back at this delegate, and writeMessage and writeGroup hand output.c to
     * schema.f.
     */
    public TypedDelegate(m5_2 output) {
        kind = 10;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.c = this;
    }

    /**
     * Copies the entries into a fresh EnumMap keyed by w3.m5_2, so later changes to the caller's
     * map do not reach this delegate, and changes here do not reach the caller's map.
     */
    public TypedDelegate(EnumMap enumMap) {
        this.kind = 13;
        this.target = new EnumMap(w3.m5_2.class);
        ((EnumMap) this.target).putAll(enumMap);
    }

    /**
     * Sets kind 3 and wraps the handler in g2.e_2. postResponse casts target to Executor, so it
     * works on this delegate only if that wrapper is one.
     */
    public TypedDelegate(Handler handler) {
        kind = 3;
        target = new g2.e_2(handler);
    }

    /**
     * Only kind 13 gets a target: an empty EnumMap keyed by w3.m5_2, so setConsent and toString
     * work at once. Any other kind leaves target null until something assigns it.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind != 13) {
            target = null;
            return;
        }
        target = new EnumMap<>(w3.m5_2.class);
    }

    public TypedDelegate(MaterialButtonToggleGroup group) {
        this(22, group);
    }

    /**
     * Sets the start and end alpha swipe distances to 0.1 and 0.6; the min/max wrap clamps each to
     * 0..1, which leaves both unchanged. perform hardcodes the start-to-end direction set on the
     * last line here, so changing one means changing the other.
     */
    public TypedDelegate(SwipeDismissBehavior behavior) {
        kind = 29;
        this.target = behavior;
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /** Parses a consent string: '1' followed by one status character per consent type. */
    public static TypedDelegate parseConsent(String consentString) {
        // A string is accepted only if it is longer than the number of w3.m5_2 values and starts
        // with '1'; otherwise an empty kind-13 delegate is returned. With three consent types,
        // "1abc" (length 4) passes, "1ab" fails, and characters past the last type are ignored. A
        // null string throws NullPointerException at length().
        EnumMap enumMap = new EnumMap(w3.m5_2.class);
        if (consentString.length() <= w3.m5_2.values().length || consentString.charAt(0) != '1') {
            return new TypedDelegate(13);
        }
        // position walks the string from index 1, taking one character per consent type in the
        // enum's declaration order. The string layout is therefore tied to that order, and
        // reordering w3.m5_2 changes how stored strings are read.
        int position = 1;
        for (w3.m5_2 consentType : w3.m5_2.values()) {
            int nextPosition = position + 1;
            char statusChar = consentString.charAt(position);
            // The status starts as UNSET, so a character that matches no w3.i_2 code leaves that
            // type UNSET. The scan takes the first value whose k equals the character, so
            // duplicate codes resolve to the earlier declared value.
            w3.i_2 consentStatus = w3.i_2.UNSET;
            w3.i_2[] values = w3.i_2.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                w3.i_2 candidate = values[i];
                if (candidate.k == statusChar) {
                    consentStatus = candidate;
                    break;
                }
                i++;
            }
            enumMap.put(consentType, consentStatus);
            position = nextPosition;
        }
        // Every consent type has an entry in the map built here, and the EnumMap constructor
        // copies it again into the delegate's own map.
        return new TypedDelegate(enumMap);
    }

    /**
     * Works only when target is the kind-13 EnumMap; any other target throws ClassCastException.
     * Setting the same type twice keeps the later status, and a null consentType makes EnumMap
     * throw NullPointerException.
     */
    public final void setConsent(w3.m5_2 consentType, w3.i_2 consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Maps a numeric code to a status: -20 and 0 give API, -10 gives MANIFEST and 30 gives
     * INITIALIZATION. Any other value, such as 10 or 100, gives UNSET. The result is stored as in
     * setConsent, so the same kind-13 requirement applies.
     */
    public final void setConsentFromStatusCode(w3.m5_2 consentType, int statusCode) {
        w3.i_2 consentStatus;
        if (statusCode == -20) {
            consentStatus = w3.i_2.API;
        } else if (statusCode == -10) {
            consentStatus = w3.i_2.MANIFEST;
        } else if (statusCode == 0) {
            consentStatus = w3.i_2.API;
        } else if (statusCode != 30) {
            consentStatus = w3.i_2.UNSET;
        } else {
            consentStatus = w3.i_2.INITIALIZATION;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * For kind 13, writes '1' followed by one w3.i_2 code per consent type in enum order, using
     * UNSET's code for types missing from the map; other kinds fall back to Object.toString. The
     * length is one more than the number of types, which is what parseConsent requires.
     * parseConsent(toString()) therefore rebuilds the map, with missing types set to UNSET,
     * provided each status has a distinct code.
     */
    @Override
    public final String toString() {
        if (this.kind != 13) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("1");
        for (w3.m5_2 consentType : w3.m5_2.values()) {
            w3.i_2 consentStatus = (w3.i_2) ((EnumMap) this.target).get(consentType);
            if (consentStatus == null) {
                consentStatus = w3.i_2.UNSET;
            }
            sb.append(consentStatus.k);
        }
        return sb.toString();
    }

    /**
     * The target must be a j3.e_2. A result whose l is 0 goes to the target's g, called with null
     * and the value of its o(). Any other l is passed to the target's p listener, or dropped when
     * p is null.
     */
    @Override
    public final void a(g3.b_2 result) {
        if (result.l == 0) {
            j3.e_2 presenter = (j3.e_2) this.target;
            presenter.g(null, presenter.o());
            return;
        }
        j3.c_2 resultListener = ((j3.e_2) this.target).p;
        if (resultListener != null) {
            resultListener.b(result);
        }
    }

    /**
     * Passes the result unchanged to the i3.i_2 target's b.
     */
    @Override
    public final void b(g3.b_2 result) {
        ((i3.i_2) this.target).b(result);
    }

    /**
     * Only an empty or null appId is accepted, since TextUtils.isEmpty is true for both. Any other
     * appId throws IllegalStateException before the target is touched. The event goes out with
     * origin "auto", two true flags and the current wall-clock time in milliseconds.
     */
    @Override
    public final void c(String appId, String name, Bundle params) {
        if (!TextUtils.isEmpty(appId)) {
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            s5_2 eventBridge = (s5_2) this.target;
            // getClass on k()'s result throws NullPointerException if that result is null; the
            // value itself is not used.
            eventBridge.k().getClass();
            eventBridge.I("auto", name, params, true, true, System.currentTimeMillis());
        }
    }

    /**
     * Left empty: a menu mode change has no effect on this delegate.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {}

    /**
     * Hands the cause unchanged to the i3.d_2 target's e.
     */
    @Override
    public final void e(int cause) {
        ((i3.d_2) this.target).e(cause);
    }

    /**
     * Forwards to f on the same i3.d_2 target that e uses.
     */
    @Override
    public final void f() {
        ((i3.d_2) this.target).f();
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Nothing moves unless canSwipeDismissView accepts the view. The return value tells the
        // caller whether the dismissal happened.
        if (!((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            return false;
        }
        // For a 120-pixel-wide view in a left-to-right layout, the hardcoded start-to-end
        // direction shifts it by +120; the same view in a right-to-left layout moves by -120.
        boolean isRtl = false;
        if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        }
        // The behavior keeps its swipe direction private; the constructor set it to 0
        // (START_TO_END) through setSwipeDirection.
        int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        // The view moves left by its width when swipeDirection is START_TO_END and isRtl is set,
        // or when it is END_TO_START and isRtl is clear. In every other case it moves right by
        // its width.
        view.offsetLeftAndRight(((swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END || !isRtl)
                && (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START || isRtl)) ? view.getWidth() : -view.getWidth());
        // Alpha is set to 0 after the shift, so the view is both moved and invisible before the
        // listener is told of the dismissal.
        view.setAlpha(0.0f);
        // The listener is read at call time, so one attached after construction is still notified.
        // With no listener the view is hidden without notice and true is still returned.
        SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) this.target).getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The target must be a WebViewProviderFactoryBoundaryInterface. Its converter comes back
        // as a handler object, and castToSuppLibClass turns it into the requested boundary
        // interface type.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final String[] h() {
        // Returns the factory's feature array as given, with no filtering.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Ignores the container argument. The target collection is copied into a list and then into a
     * set, so duplicates collapse and later changes to the target do not show in the result.
     * Kotlin's toSet keeps first-seen order, and an empty target gives an empty set.
     */
    @Override
    public final Object i(a4.i_2 container) {
        ArrayList copy = new ArrayList();
        copy.addAll((Collection) this.target);
        return CollectionsKt.toSet(copy);
    }

    /**
     * A null target makes this return false without touching the item. Otherwise the target must
     * be a NavigationItemListener, and its owner activity does all the work. Any item id,
     * including one that matches none of the three branches, is checked, closes the drawers and
     * returns true.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        NavigationView.OnNavigationItemSelectedListener listener = (NavigationView.OnNavigationItemSelectedListener) this.target;
        boolean handled = false;
        if (listener != null) {
            MainActivity mainActivity = ((NavigationItemListener) listener).owner;
            int itemId = menuItem.getItemId();
            // The equalizer item simulates a tap on the equalizer switch, so the switch toggles
            // and its listeners run as they would for a user tap.
            if (itemId == R.id.nav_equalizer) {
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    ((IncludedLayoutBinding) mainBinding.switchesLayout).equalizerSwitch.performClick();
                } else {
                    // Throws UninitializedPropertyAccessException naming "binding". Every later
                    // binding read repeats the same null check with the same outcome.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (itemId == R.id.nav_save) {
                // Saving uses one of two key sets. With the profile switch on, every key gets the
                // "_h" suffix ("spinnerpos_h", "bass_h", and so on); with it off, the plain names
                // are used. Both branches write the same values in the same order, so a new
                // setting must be added to both.
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((SwitchMaterial) ((IncludedLayoutBinding) mainBinding2.switchesLayout).profileSwitch).isChecked()) {
                    // The preset position is written here and again after the "initial_h" write;
                    // each write uses selectedPreset as read at that moment.
                    mainActivity.putIntPref("spinnerpos_h", mainActivity.selectedPreset);
                    MainBinding mainBinding3 = mainActivity.binding;
                    if (mainBinding3 != null) {
                        mainActivity.putBooleanPref("equalizer_h", ((SwitchMaterial) ((IncludedLayoutBinding) mainBinding3.switchesLayout).equalizerSwitch).isChecked());
                        MainBinding mainBinding4 = mainActivity.binding;
                        if (mainBinding4 != null) {
                            mainActivity.putBooleanPref("bass_h", ((EqualizerLayoutBinding) mainBinding4.equalizerLayout).bassSwitch.isChecked());
                            MainBinding mainBinding5 = mainActivity.binding;
                            if (mainBinding5 != null) {
                                mainActivity.putBooleanPref("treble_h", ((EqualizerLayoutBinding) mainBinding5.equalizerLayout).trebleSwitch.isChecked());
                                MainBinding mainBinding6 = mainActivity.binding;
                                if (mainBinding6 != null) {
                                    mainActivity.putBooleanPref("virtualization_h", ((EqualizerLayoutBinding) mainBinding6.equalizerLayout).virtualizationSwitch.isChecked());
                                    MainBinding mainBinding7 = mainActivity.binding;
                                    if (mainBinding7 != null) {
                                        // Slider values are floats and are cast to int, which
                                        // drops the fraction: 300.7 is stored as 300.
                                        mainActivity.putIntPref("slider_bass_h", (int) ((EqualizerLayoutBinding) mainBinding7.equalizerLayout).bassSlider.getValue());
                                        MainBinding mainBinding8 = mainActivity.binding;
                                        if (mainBinding8 != null) {
                                            mainActivity.putIntPref("slider_treble_h", (int) ((EqualizerLayoutBinding) mainBinding8.equalizerLayout).trebleSlider.getValue());
                                            MainBinding mainBinding9 = mainActivity.binding;
                                            if (mainBinding9 != null) {
                                                mainActivity.putIntPref("slider_virtualization_h", (int) ((EqualizerLayoutBinding) mainBinding9.equalizerLayout).virtualizationSlider.getValue());
                                                // "initial_h" is set to true on every save in this
                                                // branch, whatever the other values are.
                                                mainActivity.putBooleanPref("initial_h", true);
                                                mainActivity.putIntPref("spinnerpos_h", mainActivity.selectedPreset);
                                                int selectedPreset = mainActivity.selectedPreset;
                                                ArrayList presetNames = mainActivity.presetNames;
                                                Intrinsics.checkNotNull(presetNames);
                                                // Band levels are stored only when the last entry of
                                                // presetNames is selected; with ten names, that
                                                // means selectedPreset is 9. checkNotNull throws
                                                // NullPointerException if presetNames is null.
                                                if (selectedPreset == presetNames.size() - 1) {
                                                    Equalizer equalizer = AudioEffects.equalizerEffect;
                                                    if (equalizer != null) {
                                                        // Bands 0 to 4 are each read from the shared
                                                        // AudioEffects.equalizerEffect and multiplied by
                                                        // 100, so a level of -3 becomes -300.
                                                        // SliderMath.toSliderPosition then converts each one
                                                        // using the activity's max and min band levels and
                                                        // 50.
                                                        int bandLevel = equalizer.getBandLevel((short) 0) * 100;
                                                        mainActivity.putIntPref("slider0_h", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel, 50));
                                                        Equalizer equalizer2 = AudioEffects.equalizerEffect;
                                                        if (equalizer2 != null) {
                                                            int bandLevel2 = equalizer2.getBandLevel((short) 1) * 100;
                                                            mainActivity.putIntPref("slider1_h", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel2, 50));
                                                            Equalizer equalizer3 = AudioEffects.equalizerEffect;
                                                            if (equalizer3 != null) {
                                                                int bandLevel3 = equalizer3.getBandLevel((short) 2) * 100;
                                                                mainActivity.putIntPref("slider2_h", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel3, 50));
                                                                Equalizer equalizer4 = AudioEffects.equalizerEffect;
                                                                if (equalizer4 != null) {
                                                                    int bandLevel4 = equalizer4.getBandLevel((short) 3) * 100;
                                                                    mainActivity.putIntPref("slider3_h", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel4, 50));
                                                                    Equalizer equalizer5 = AudioEffects.equalizerEffect;
                                                                    if (equalizer5 != null) {
                                                                        int bandLevel5 = equalizer5.getBandLevel((short) 4) * 100;
                                                                        mainActivity.putIntPref("slider4_h", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel5, 50));
                                                                    } else {
                                                                        // A null equalizerEffect at any band throws
                                                                        // UninitializedPropertyAccessException, and the
                                                                        // bands already stored stay written.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The unsuffixed branch mirrors the "_h" branch above key for key, in the same
                    // order.
                    mainActivity.putIntPref("spinnerpos", mainActivity.selectedPreset);
                    MainBinding mainBinding10 = mainActivity.binding;
                    if (mainBinding10 != null) {
                        mainActivity.putBooleanPref("equalizer", ((SwitchMaterial) ((IncludedLayoutBinding) mainBinding10.switchesLayout).equalizerSwitch).isChecked());
                        MainBinding mainBinding11 = mainActivity.binding;
                        if (mainBinding11 != null) {
                            mainActivity.putBooleanPref("bass", ((EqualizerLayoutBinding) mainBinding11.equalizerLayout).bassSwitch.isChecked());
                            MainBinding mainBinding12 = mainActivity.binding;
                            if (mainBinding12 != null) {
                                mainActivity.putBooleanPref("treble", ((EqualizerLayoutBinding) mainBinding12.equalizerLayout).trebleSwitch.isChecked());
                                MainBinding mainBinding13 = mainActivity.binding;
                                if (mainBinding13 != null) {
                                    mainActivity.putBooleanPref("virtualization", ((EqualizerLayoutBinding) mainBinding13.equalizerLayout).virtualizationSwitch.isChecked());
                                    MainBinding mainBinding14 = mainActivity.binding;
                                    if (mainBinding14 != null) {
                                        mainActivity.putIntPref("slider_bass", (int) ((EqualizerLayoutBinding) mainBinding14.equalizerLayout).bassSlider.getValue());
                                        MainBinding mainBinding15 = mainActivity.binding;
                                        if (mainBinding15 != null) {
                                            mainActivity.putIntPref("slider_treble", (int) ((EqualizerLayoutBinding) mainBinding15.equalizerLayout).trebleSlider.getValue());
                                            MainBinding mainBinding16 = mainActivity.binding;
                                            if (mainBinding16 != null) {
                                                mainActivity.putIntPref("slider_virtualization", (int) ((EqualizerLayoutBinding) mainBinding16.equalizerLayout).virtualizationSlider.getValue());
                                                mainActivity.putBooleanPref("initial", true);
                                                mainActivity.putIntPref("spinnerpos", mainActivity.selectedPreset);
                                                int selectedPreset = mainActivity.selectedPreset;
                                                ArrayList presetNames = mainActivity.presetNames;
                                                Intrinsics.checkNotNull(presetNames);
                                                // Uses the same last-preset rule and the same
                                                // five-band conversion as the suffixed branch.
                                                if (selectedPreset == presetNames.size() - 1) {
                                                    Equalizer equalizer6 = AudioEffects.equalizerEffect;
                                                    if (equalizer6 != null) {
                                                        int bandLevel6 = equalizer6.getBandLevel((short) 0) * 100;
                                                        mainActivity.putIntPref("slider0", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel6, 50));
                                                        Equalizer equalizer7 = AudioEffects.equalizerEffect;
                                                        if (equalizer7 != null) {
                                                            int bandLevel7 = equalizer7.getBandLevel((short) 1) * 100;
                                                            mainActivity.putIntPref("slider1", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel7, 50));
                                                            Equalizer equalizer8 = AudioEffects.equalizerEffect;
                                                            if (equalizer8 != null) {
                                                                int bandLevel8 = equalizer8.getBandLevel((short) 2) * 100;
                                                                mainActivity.putIntPref("slider2", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel8, 50));
                                                                Equalizer equalizer9 = AudioEffects.equalizerEffect;
                                                                if (equalizer9 != null) {
                                                                    int bandLevel9 = equalizer9.getBandLevel((short) 3) * 100;
                                                                    mainActivity.putIntPref("slider3", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel9, 50));
                                                                    Equalizer equalizer10 = AudioEffects.equalizerEffect;
                                                                    if (equalizer10 != null) {
                                                                        int bandLevel10 = equalizer10.getBandLevel((short) 4) * 100;
                                                                        mainActivity.putIntPref("slider4", SliderMath.toSliderPosition(mainActivity.maxBandLevel, mainActivity.minBandLevel, bandLevel10, 50));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs once per save, after every put call above has returned, whichever key set
                // was used. A throw in either branch skips the toast and the four refresh calls.
                Toast.makeText(mainActivity.activity, mainActivity.getString(R.string.save_snackbar), Toast.LENGTH_LONG).show();
                mainActivity.restorePreferences();
                mainActivity.applyTheme();
                mainActivity.applyEqualizerState();
                mainActivity.syncBandSliders();
            } else if (itemId == R.id.nav_reset) {
                // Reset moves the preset spinner to index 0, turns the equalizer, bass, treble and
                // virtualization switches off, and sets the bass, treble and virtualization
                // sliders to 300, 700 and 400. No put call is made in this branch.
                MainBinding mainBinding17 = mainActivity.binding;
                if (mainBinding17 != null) {
                    ((EqualizerLayoutBinding) mainBinding17.equalizerLayout).presetSpinner.setSelection(0);
                    MainBinding mainBinding18 = mainActivity.binding;
                    if (mainBinding18 != null) {
                        ((SwitchMaterial) ((IncludedLayoutBinding) mainBinding18.switchesLayout).equalizerSwitch).setChecked(false);
                        MainBinding mainBinding19 = mainActivity.binding;
                        if (mainBinding19 != null) {
                            ((EqualizerLayoutBinding) mainBinding19.equalizerLayout).bassSwitch.setChecked(false);
                            MainBinding mainBinding20 = mainActivity.binding;
                            if (mainBinding20 != null) {
                                ((EqualizerLayoutBinding) mainBinding20.equalizerLayout).bassSlider.setValue(300.0f);
                                MainBinding mainBinding21 = mainActivity.binding;
                                if (mainBinding21 != null) {
                                    ((EqualizerLayoutBinding) mainBinding21.equalizerLayout).trebleSwitch.setChecked(false);
                                    MainBinding mainBinding22 = mainActivity.binding;
                                    if (mainBinding22 != null) {
                                        ((EqualizerLayoutBinding) mainBinding22.equalizerLayout).trebleSlider.setValue(700.0f);
                                        MainBinding mainBinding23 = mainActivity.binding;
                                        if (mainBinding23 != null) {
                                            ((EqualizerLayoutBinding) mainBinding23.equalizerLayout).virtualizationSwitch.setChecked(false);
                                            MainBinding mainBinding24 = mainActivity.binding;
                                            if (mainBinding24 != null) {
                                                ((EqualizerLayoutBinding) mainBinding24.equalizerLayout).virtualizationSlider.setValue(400.0f);
                                                Toast.makeText(mainActivity.activity, mainActivity.getString(R.string.reset_snackbar), Toast.LENGTH_LONG).show();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached for every item whose branch finishes without throwing: the item is checked
            // and the drawers are closed before true is returned.
            menuItem.setChecked(true);
            MainBinding mainBinding25 = mainActivity.binding;
            if (mainBinding25 != null) {
                ((DrawerLayout) mainBinding25.drawerLayout).closeDrawers();
                handled = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return handled;
    }

    /**
     * A listener is registered only once. Under the lock on the target's list e, an existing pair
     * whose first equals the listener causes a warning and a return. Otherwise a new f1_2 proxy is
     * paired with the listener and appended while the lock is still held, so two concurrent calls
     * here cannot both add the same listener.
     */
    public final void registerListener(h6.c_2 onEventListener) {
        h1_2 eventListenerRegistry = (h1_2) this.target;
        ArrayList listeners = eventListenerRegistry.e;
        f1_2 eventListenerProxy;
        synchronized (listeners) {
            int i = 0;
            while (true) {
                if (i >= eventListenerRegistry.e.size()) {
                    eventListenerProxy = new f1_2(onEventListener);
                    eventListenerRegistry.e.add(new Pair(onEventListener, eventListenerProxy));
                    break;
                } else if (onEventListener.equals(((Pair) eventListenerRegistry.e.get(i)).first)) {
                    Log.w(eventListenerRegistry.a, "OnEventListener already registered.");
                    return;
                } else {
                    i++;
                }
            }
        }
        // The proxy is recorded before any registration attempt, so a later call for the same
        // listener is rejected even if registration below fails. With h set, the proxy is
        // registered on the calling thread, and any of the listed exceptions is logged.
        if (eventListenerRegistry.h != null) {
            try {
                eventListenerRegistry.h.registerOnMeasurementEventListener(eventListenerProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(eventListenerRegistry.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or the direct registration threw. The registry, the proxy and the
        // value 2 go into a new j1_2, which is passed to the registry's e method.
        eventListenerRegistry.e(new j1_2(eventListenerRegistry, eventListenerProxy, 2));
    }

    /**
     * Reads every row returned by the target's k query, made with l and the static s. Column 0 is
     * the key and column 1 the value, so a repeated key keeps the value from its last row. A null
     * cursor or zero rows yield Collections.emptyMap, which is immutable.
     */
    public final Object readMap() {
        Map map;
        com.google.android.gms.internal.measurement.k4_2 contentSource = (com.google.android.gms.internal.measurement.k4_2) this.target;
        Cursor cursor = contentSource.k.query(contentSource.l, com.google.android.gms.internal.measurement.k4_2.s, null, null, null);
        if (cursor == null) {
            map = Collections.emptyMap();
        } else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                } else {
                    // Up to 256 rows go into an ArrayMap sized to the count. Larger results use a
                    // HashMap with load factor 1.0, whose capacity of at least count lets all rows
                    // fit without a resize; for example, 300 rows get capacity 512.
                    Map compactMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        compactMap.put(cursor.getString(0), cursor.getString(1));
                    }
                    map = compactMap;
                }
            } finally {
                // The finally closes the cursor even if getCount or getString throws; the
                // exception still propagates to the caller.
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Kinds 19 and 20 pass the insets to an app bar or collapsing toolbar layout; every other kind
     * treats the target as a t4.u_2 view, since the default label catches everything but 19 and 20
     * even though it comes first. Only kind 19 returns the insets unchanged. The other two return
     * them with the system window insets consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            default:
                t4.u_2 navigationHost = (t4.u_2) this.target;
                // The Rect is created once and reused. Each call overwrites it with the current
                // left, top, right and bottom system insets, for example 0, 63, 0, 126.
                if (navigationHost.l == null) {
                    navigationHost.l = new Rect();
                }
                navigationHost.l.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(),
                        windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                // NavigationView keeps its menu presenter private: dispatched to the view, the
                // insets set the menu's top and bottom padding and reach the header there.
                ViewCompat.dispatchApplyWindowInsets(navigationHost, windowInsetsCompat);
                // Drawing is skipped when all system insets are zero or k is null. For insets 0,
                // 63, 0, 126 and a non-null k, willNotDraw becomes false, and
                // postInvalidateOnAnimation schedules a redraw for the next frame.
                navigationHost.setWillNotDraw(windowInsetsCompat.getSystemWindowInsets().equals(Insets.NONE) || navigationHost.k == null);
                ViewCompat.postInvalidateOnAnimation(navigationHost);
                break;
            case 19:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // AppBarLayout keeps its insets private: dispatched to the view, they are stored
                // (null when it does not fit system windows) and, only when they differ from the
                // stored ones, set the drawing flag (status-bar foreground set and a positive top
                // inset) and request layout.
                ViewCompat.dispatchApplyWindowInsets(appBarLayout, windowInsetsCompat);
                return windowInsetsCompat;
            case 20:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                // CollapsingToolbarLayout keeps its insets private: dispatched to the view, they
                // are stored (null when it does not fit system windows) and request layout only
                // when they differ from the stored ones.
                ViewCompat.dispatchApplyWindowInsets(collapsingToolbarLayout, windowInsetsCompat);
                break;
        }
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    /**
     * Under the request's lock o, t is set to true before the request's a is called with
     * "post-response". Then an h0.a_2 built from the request, response, runnable and the values 3
     * and 0 is queued. The target must be an Executor, and the work runs on whatever thread that
     * executor uses.
     */
    public final void postResponse(g2.k_2 request, g2.m_2 response, j.j_2 runnable) {
        synchronized (request.o) {
            request.t = true;
        }
        request.a("post-response");
        ((Executor) this.target).execute(new h0.a_2(request, response, runnable, 3, 0));
    }

    /**
     * Level 0 reaches throw null, which throws NullPointerException in Java. Any other level
     * indexes u4_2.a at level - 1, so a negative level or one past that array's length throws
     * ArrayIndexOutOfBoundsException. The mapped value picks one of the target's b() fields as the
     * logger.
     */
    @Override
    public final void w(int level, String message, List args, boolean primary, boolean secondary) {
        int[] levelMap = u4_2.a;
        if (level == 0) {
            throw null;
        }
        e4_2 logger;
        switch (levelMap[level - 1]) {
            case 1:
                logger = ((r4_2) target).b().m;
                break;
            // Cases 2 and 3 choose by the flags in a fixed order: primary wins even when secondary
            // is also true, then not-secondary, then secondary. Case 2 gives g, h and f in that
            // order; case 3 gives j, k and i.
            case 2:
                if (primary) {
                    logger = ((r4_2) target).b().g;
                    break;
                }
                if (!secondary) {
                    logger = ((r4_2) target).b().h;
                    break;
                }
                logger = ((r4_2) target).b().f;
                break;
            case 3:
                if (primary) {
                    logger = ((r4_2) target).b().j;
                    break;
                }
                if (!secondary) {
                    logger = ((r4_2) target).b().k;
                    break;
                }
                logger = ((r4_2) target).b().i;
                break;
            case 4:
                logger = ((r4_2) target).b().n;
                break;
            // Any mapped value other than 1 to 4 uses the l field.
            default:
                logger = ((r4_2) target).b().l;
                break;
        }
        // The argument count picks the call: one argument goes to c, two go to a with the message
        // last, three go to d. Zero or more than three log only the message, so with four
        // arguments all of them are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.b(message);
                    return;
                }
                logger.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            logger.a(args.get(0), args.get(1), message);
            return;
        }
        logger.c(message, args.get(0));
    }

    /**
     * Runs r and B on the w6_2 target. When p().w accepts timeMillis, it calls k.a(true) and
     * pa.a(), plus s().D() if the r0 check on n() passes. p().o.b(timeMillis) runs on every call,
     * before startSession, which writes the same time again; startSession runs only when p().k.b()
     * is true.
     */
    public final void updateSession(boolean withAibFlag, long timeMillis) {
        ((w6_2) this.target).r();
        ((w6_2) this.target).B();
        if (((w6_2) this.target).p().w(timeMillis)) {
            ((w6_2) this.target).p().k.a(true);
            pa.a();
            if (((w6_2) this.target).n().B(null, w3.w_2.r0)) {
                ((w6_2) this.target).s().D();
            }
        }
        ((w6_2) this.target).p().o.b(timeMillis);
        if (((w6_2) this.target).p().k.b()) {
            startSession(withAibFlag, timeMillis);
        }
    }

    /**
     * The wall-clock time is read separately for p().w and for startSession, so the two values may
     * differ by a few milliseconds. A session starts only when w accepts the time and
     * getMyMemoryState reports this process at IMPORTANCE_FOREGROUND. If the process is not in the
     * foreground, no session starts, but k.a(true) has already run.
     */
    public final void checkForegroundSession() {
        ((w6_2) target).r();
        k4_2 preferences = ((w6_2) target).p();
        ((w6_2) target).k().getClass();
        if (preferences.w(System.currentTimeMillis())) {
            ((w6_2) target).p().k.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((w6_2) target).b().n.b("Detected application was in foreground");
                ((w6_2) target).k().getClass();
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Returns early, after r(), when the target's a.i() is false; nothing is written in that case.
     * Otherwise the session id is timeMillis divided by 1000 with the remainder dropped, so
     * 12,345,678 ms gives 12,345. That id goes to u().J as "_sid", to p().p, and into the "_s"
     * event bundle.
     */
    public final void startSession(boolean withAibFlag, long timeMillis) {
        ((w6_2) this.target).r();
        if (!((w6_2) this.target).a.i()) {
            return;
        }
        ((w6_2) this.target).p().o.b(timeMillis);
        ((w6_2) this.target).k().getClass();
        // Only the elapsed-realtime clock value is logged; the session id and the event times use
        // timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        c4_2 logger = ((w6_2) this.target).b();
        Long elapsed = elapsedRealtime;
        logger.n.c("Session started, time", elapsed);
        Long sessionId = timeMillis / 1000L;
        ((w6_2) this.target).u().J("auto", "_sid", sessionId, timeMillis);
        k4_2 preferences = ((w6_2) this.target).p();
        long longValue = sessionId;
        preferences.p.b(longValue);
        ((w6_2) this.target).p().k.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added with value 1 only when the i0 check passes and withAibFlag is true. The
        // check is evaluated first, so it runs even when the flag is false.
        if (((w6_2) this.target).n().B(null, w3.w_2.i0) && withAibFlag) {
            bundle.putLong("_aib", 1L);
        }
        ((w6_2) this.target).u().B(timeMillis, bundle, "auto", "_s");
        // getClass on the supplier's value throws NullPointerException if that value is null; the
        // value is otherwise unused.
        s8_2.l.get().getClass();
        // When the l0 check passes, a non-empty value from p().u.d() is sent as "_ffr" in a
        // separate "_ssr" event with the same timeMillis. An empty or null value sends nothing.
        if (((w6_2) this.target).n().B(null, w3.w_2.l0)) {
            String referrer = ((w6_2) this.target).p().u.d();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                ((w6_2) this.target).u().B(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Any kind other than 10 whose target is not a ByteString throws ClassCastException here.
     */
    public final int fieldOrder() {
        switch (kind) {
            case 10:
                // Kind 10 always returns 1. Other kinds ask the ByteString target for its size.
                return 1;
            default:
                return ((ByteString) target).size();
        }
    }

    // Wire type 5: 32-bit fixed
    public final void writeFixed32(int fieldNumber, int value) {
        // FIXED32 is wire type 5. Under the protobuf key rule, key = (field << 3) | wire type, so
        // field 3 yields key 29. The int is then passed to d unchanged.
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED32);
        output.d(value);
    }

    /**
     * Makes the same calls as writeFixed32, because sfixed32 is four bytes of two's complement; -1
     * and 0xFFFFFFFF produce identical output.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED32);
        output.d(value);
    }

    // Wire type 1: 64-bit fixed
    public final void writeFixed64(int fieldNumber, long value) {
        // FIXED64 is wire type 1, so field 2 yields key (2 << 3) | 1 = 17, and the long goes to e.
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED64);
        output.e(value);
    }

    /**
     * Identical to writeFixed64, since sfixed64 uses the same 8-byte layout as fixed64.
     */
    public final void writeSFixed64(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED64);
        output.e(value);
    }

    // Wire type 0: varint
    public final void writeInt32(int fieldNumber, int value) {
        // VARINT is wire type 0, so the key is just field << 3, for example 40 for field 5. Signed
        // int32 values go to n.
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.n(value);
    }

    /**
     * Enum numbers take the same route as int32, through n.
     */
    public final void writeEnum(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.n(value);
    }

    /**
     * int64 and uint64 both go through o, because on the wire both are the same 64-bit two's
     * complement pattern.
     */
    public final void writeInt64(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.o(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.o(value);
    }

    /**
     * Unsigned 32-bit values go to r rather than n; writeSInt32 uses r too for its ZigZag result.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.r(value);
    }

    // ZigZag-encodes the value before writing it as a varint
    public final void writeSInt64(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // value >> 63 is all ones for negative values and zero otherwise. So -1 gives -1 ^ -2 = 1,
        // 1 gives 2 and -2 gives 3, which keeps small magnitudes of either sign small.
        output.o(value >> 63 ^ value << 1);
    }

    // ZigZag-encodes the value before writing it as a varint
    public final void writeSInt32(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // Applies the same mapping on 32 bits. Integer.MIN_VALUE gives -1 ^ 0 = -1, the all-ones
        // pattern, which read unsigned is 4294967295, so the shift does not overflow.
        output.r(value >> 31 ^ value << 1);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // true passes byte 1 and false passes byte 0 to c; either value fits in a single varint
        // byte.
        output.c((byte) (value ? 1 : 0));
    }

    /**
     * Takes the value before the field number, unlike the other write methods, so callers must
     * pass them in that order. doubleToRawLongBits keeps NaN bit patterns as they are; 1.0 becomes
     * 0x3FF0000000000000, which is sent through e like a fixed64.
     */
    public final void writeDouble(double value, int fieldNumber) {
        m5_2 output = (m5_2) this.target;
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED64);
        output.e(doubleToRawLongBits);
    }

    public final void writeFloat(int fieldNumber, float value) {
        m5_2 output = (m5_2) this.target;
        // floatToRawIntBits turns 1.0f into 0x3F800000, which is written through d like a fixed32.
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.s(fieldNumber, WireFormat.WIRETYPE_FIXED32);
        output.d(floatToRawIntBits);
    }

    // Wire type 2: length-delimited
    public final void writeBytes(int fieldNumber, ByteString bytes) {
        // LENGTH_DELIMITED is wire type 2, so field 1 gives key 10, and the whole ByteString is
        // passed to f.
        m5_2 output = (m5_2) this.target;
        output.s(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.f(bytes);
    }

    public final void writeMessage(int fieldNumber, i7_2 schema, Object message) {
        // The message must be both a measurement w6_2 and a b5_2, or the casts throw
        // ClassCastException. A length-delimited field carries its length before its bytes, so the
        // int that b5_2's a returns for this schema goes to r first. Then schema.f receives the
        // message and output.c, which the kind-10 constructor set to this delegate.
        m5_2 output = (m5_2) this.target;
        com.google.android.gms.internal.measurement.w6_2 value = (com.google.android.gms.internal.measurement.w6_2) message;
        output.s(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.r(((b5_2) value).a(schema));
        schema.f(value, output.c);
    }

    // Wire types 3 and 4: start and end group
    public final void writeGroup(int fieldNumber, i7_2 schema, Object message) {
        // Groups have no length prefix. The body from schema.f is framed by a START_GROUP key
        // (wire type 3) and an END_GROUP key (wire type 4) with the same field number, so field 1
        // gives keys 11 and 12.
        m5_2 output = (m5_2) this.target;
        com.google.android.gms.internal.measurement.w6_2 value = (com.google.android.gms.internal.measurement.w6_2) message;
        output.s(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        schema.f(value, output.c);
        output.s(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }
}
