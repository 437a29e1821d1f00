package com.syvito.customer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.account.activation.ActivationActivity;
import com.syvito.customer.main.Pager.PageActivity;
import com.syvito.customer.main.addresses.MyAddressesFragment;
import com.syvito.customer.main.blog.BlogFragment;
import com.syvito.customer.main.favourite.FavouriteFragment;
import com.syvito.customer.main.loyalty.referral.ReferralFragment;
import com.syvito.customer.main.loyalty.rewardPoints.RewardsActivity;
import com.syvito.customer.main.loyalty.wallet.WalletFragment;
import com.syvito.customer.main.notifications.NotificationsFragment;
import com.syvito.customer.main.orders.previous.PreviousOrdersFragment;
import com.syvito.customer.main.profile.MyAccountFragment;
import com.syvito.customer.main.profile.ProfileActivity;
import com.syvito.customer.main.settings.SettingsFragment;
import com.syvito.customer.main.suggest.SuggestRestaurantFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Server;

/** The account menu, editing the profile, settings. */
@RunWith(HostRunner.class)
public class AccountTest {
    private static final String PHONE = "(+966) 512345678";
    private Server server;
    private Customer customer;

    @Before
    public void start() throws Exception {
        server = Host.start();
        customer = new Customer(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject me() {
        try {
            return customer.call("POST", "v1/auth/get_user", null).getAsJsonObject("data").getAsJsonObject("user");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        customer.signIn(PHONE);
        MainActivity main = Customer.main();
        MyAccountFragment account = Customer.account(main);
        Object[][] cards = {{R.id.cv_fma_orders, PreviousOrdersFragment.class}, {R.id.cv_fma_favourites, FavouriteFragment.class},
                {R.id.cv_fma_my_addresses, MyAddressesFragment.class}, {R.id.cv_fma_notifications_and_language, SettingsFragment.class},
                {R.id.cv_fma_suggest_restaurant, SuggestRestaurantFragment.class}, {R.id.cv_fma_notifications, NotificationsFragment.class},
                {R.id.cv_fma_blog, BlogFragment.class}, {R.id.cv_fma_wallet, WalletFragment.class}, {R.id.cv_fma_referral, ReferralFragment.class}};
        for (Object[] card : cards) {
            Fragment opened = Customer.open(main, account, (Integer) card[0]);
            assertEquals(card[1], opened.getClass());
            main.onBackPressed();
            Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() == account);
        }
        Object[][] screens = {{R.id.cv_fma_card, ProfileActivity.class}, {R.id.cv_fma_reward_points, RewardsActivity.class},
                {R.id.cv_fma_about_app, PageActivity.class}, {R.id.cv_fma_terms_of_use, PageActivity.class}};
        for (Object[] screen : screens) {
            account.requireView().findViewById((Integer) screen[0]).performClick();
            assertEquals(((Class<?>) screen[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Version 0.5.3", ((TextView) account.requireView().findViewById(R.id.VERSION_NAME)).getText().toString());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        MainActivity main = Customer.main();
        MyAccountFragment account = Customer.account(main);
        assertEquals(View.GONE, account.requireView().findViewById(R.id.cv_fma_card).getVisibility());
        account.requireView().findViewById(R.id.cv_fma_orders).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals(account, MainActivity.Companion.getCurrentFragment());
        login.findViewById(R.id.log_in).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private ProfileActivity profile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Host.waitFor(() -> ((TextView) profile.findViewById(R.id.phone)).getText().toString().equals(PHONE));
        return profile;
    }

    @Test
    public void editTheProfile() throws Exception {
        customer.signIn(PHONE);
        ProfileActivity profile = profile();
        View root = profile.findViewById(R.id.card).getRootView();
        type(root, R.id.full_name, "Noura Saleh");
        type(root, R.id.email_editing, "noura@example.com");
        root.findViewById(R.id.L4).performClick();
        RecyclerView genders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bsc_cc);
        Shell.row(genders, 1).performClick();
        root.findViewById(R.id.L5).performClick();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birth.updateDate(1994, 2, 7);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(R.id.edit).performClick();
        Host.waitFor(profile::isFinishing);
        JsonObject me = me();
        assertEquals("Noura Saleh", me.get("name").getAsString());
        assertEquals("noura@example.com", me.get("email").getAsString());
        assertEquals("FEMALE", me.get("sex").getAsString());
        assertEquals("1994-03-07", me.get("birth_date").getAsString());
        assertEquals("Noura Saleh", com.syvito.customer.utils.ActivityUtilKt.getUser().getName());
    }

    @Test
    public void theNameMustBeLettersOfThreeToThirty() throws Exception {
        customer.signIn(PHONE);
        ProfileActivity profile = profile();
        View root = profile.findViewById(R.id.card).getRootView();
        type(root, R.id.full_name, "No");
        root.findViewById(R.id.edit).performClick();
        assertEquals(profile.getString(R.string.NAME_SHORT), ShadowToast.getTextOfLatestToast());
        type(root, R.id.full_name, "Noura 2");
        root.findViewById(R.id.edit).performClick();
        assertEquals(profile.getString(R.string.name_only_letters), ShadowToast.getTextOfLatestToast());
        assertTrue(me().get("name").isJsonNull());
    }

    @Test
    public void changeThePhoneNumberWithTheCodeTextedToIt() throws Exception {
        Host.post("v1/auth/signin", "{\"phone_number\":\"(+966) 511111111\"}"); // another account's number
        customer.signIn(PHONE);
        ProfileActivity profile = profile();
        profile.findViewById(R.id.change_phone_number).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        type(change.findViewById(R.id.dialog), R.id.countryCode, "+966");
        type(change.findViewById(R.id.dialog), R.id.mobile, "511111111");
        change.findViewById(R.id.confirm).performClick();
        Host.waitFor(() -> profile.getString(R.string.phone_number_already_exists).equals(ShadowToast.getTextOfLatestToast()));
        type(change.findViewById(R.id.dialog), R.id.mobile, "598765432");
        change.findViewById(R.id.confirm).performClick();
        Host.waitFor(() -> !change.isShowing());
        Intent asked = Shell.started(profile, ActivationActivity.class);
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class, asked).setup().get();
        String code = Server.lastCode("(+966) 598765432");
        Host.typeCode(activation, Host.wrongCode(code));
        Host.waitFor(() -> activation.getString(R.string.code_is_not_correct).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PHONE, me().get("phone_number").getAsString());
        Host.typeCode(activation, code);
        Host.waitFor(activation::isFinishing);
        shadowOf(profile).receiveResult(asked, shadowOf(activation).getResultCode(), shadowOf(activation).getResultIntent());
        Host.waitFor(() -> Shell.text(profile.findViewById(R.id.card).getRootView(), R.id.phone).equals("(+966) 598765432"));
        assertEquals("(+966) 598765432", me().get("phone_number").getAsString());
    }


    @Test
    public void notificationsSwitchAndSoundMode() throws Exception {
        customer.signIn(PHONE);
        MainActivity main = Customer.main();
        Fragment settings = Customer.open(main, Customer.account(main), R.id.cv_fma_notifications_and_language);
        View root = settings.requireView();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((CompoundButton) root.findViewById(R.id.chk_allowNotification)).isChecked());
        root.findViewById(R.id.chk_allowNotification).performClick();
        Host.waitFor(() -> "0".equals(me().get("receive_notifications").getAsString()));
        Host.waitFor(() -> "0".equals(com.syvito.customer.utils.ActivityUtilKt.getUser().getReceive_notifications())); // the app has the reply
        root.findViewById(R.id.rb_silentPattern).performClick();
        Host.waitFor(() -> "SILENT".equals(me().get("notification_mode").getAsString()));
        Host.waitFor(() -> "SILENT".equals(com.syvito.customer.utils.ActivityUtilKt.getUser().getNotification_mode()));
        assertEquals(main.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());

        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        clipLengths(main);
        root.findViewById(R.id.btnTestPattern).performClick();
        assertTrue(players.get(0).isPlaying());
    }

    /** The host's part: a phone's player reads a sound's length from its Ogg Vorbis file (the sample rate in the first
     *  header, the sample count of the last page); Robolectric's ShadowMediaPlayer is told it for each of the app's clips. */
    private static void clipLengths(Context context) throws Exception {
        for (Field raw : R.raw.class.getFields()) {
            if (!raw.getName().matches("s\\d+")) continue; // the app's sounds (libraries add raw files of their own)
            byte[] ogg;
            try (InputStream in = context.getResources().openRawResource(raw.getInt(null))) { ogg = in.readAllBytes(); }
            String bytes = new String(ogg, StandardCharsets.ISO_8859_1);
            int head = bytes.indexOf("\u0001vorbis"), last = bytes.lastIndexOf("OggS");
            assertTrue(raw.getName() + " is no Ogg Vorbis clip", head >= 0 && last > head);
            ByteBuffer b = ByteBuffer.wrap(ogg).order(ByteOrder.LITTLE_ENDIAN);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + raw.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo((int) (b.getLong(last + 6) * 1000 / b.getInt(head + 12)), 0));
        }
    }
}
