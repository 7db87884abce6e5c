/*
 * Checks the favourite-contacts screen against the band's contact list. The band is seeded with
 * contacts, and another is picked through a contact-picker result that the test provider answers
 * with one phone row. The first test then sorts, deletes one entry and reopens the screen. The
 * second expects a picked number already on the band to be refused with a toast.
 */
package com.garmetor.wristband.app.ui.setting.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;
import com.garmetor.wristband2.bean.WristbandContacts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Favourite contacts on the band. */
public class ContactsJobTest extends BandJobTestBase {

    /** The phone's contacts: each row is a name and a number. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // addRow needs exactly as many values as the projection has columns, so the app's
            // query is expected to ask for two: name first, then number.
            MatrixCursor c = new MatrixCursor(projection);
            // The number carries a dash and a space, and both tests expect it on the band as 33312
            // with these removed.
            c.addRow(new Object[]{"Bob", "333-1 2"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static WristbandContacts contact(String name, String number) {
        WristbandContacts c = new WristbandContacts();
        c.setName(name);
        c.setNumber(number);
        return c;
    }

    private static List<String> names(List<WristbandContacts> list) {
        List<String> names = new ArrayList<>();
        // Joins name and number with one space so whole lists compare as plain strings, for
        // example Amy 444.
        for (WristbandContacts c : list) names.add(c.getName() + " " + c.getNumber());
        return names;
    }

    private void pickPhoneContact() throws Exception {
        steps("tv_add_enabled");
        // The provider is registered under the contacts authority before the result arrives, so
        // the app's query of the returned URI reads the row above.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Answers a phone-number pick with row 1 of the phone content URI, as if the user had
        // chosen a contact.
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        app.settle();
    }

    @Test
    public void contactsAreReadAddedSortedDeletedAndWrittenBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        connect("contacts@example.com");
        band().contacts.add(contact("Zed", "555"));
        band().contacts.add(contact("Amy", "444"));
        steps("section_item_contacts");
        assertEquals(ContactsListActivity.class, app.current().getClass());
        steps("Zed", "Amy");

        pickPhoneContact();
        // The picked contact is appended after the two seeded ones, and its number is stored
        // without the dash and space.
        assertEquals(List.of("Zed 555", "Amy 444", "Bob 33312"), names(band().contacts));
        steps("tv_sort");
        assertEquals(List.of("Amy 444", "Bob 33312", "Zed 555"), names(band().contacts));
        steps("tv_delete1", "Bob", "tv_delete2");
        assertEquals(List.of("Amy 444", "Zed 555"), names(band().contacts));

        // Leaving and reopening the screen reloads what the band holds, which is now Amy then Zed.
        steps("back", "section_item_contacts");
        steps("Amy", "Zed");
    }

    @Test
    public void aNumberAlreadyOnTheBandIsNotAddedAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        connect("twice@example.com");
        // 33312 is what the picked number 333-1 2 becomes without the dash and space, so the pick
        // counts as a duplicate.
        band().contacts.add(contact("Robert", "33312"));
        steps("section_item_contacts");
        pickPhoneContact();
        assertEquals(List.of("Robert 33312"), names(band().contacts));
        assertEquals("This number is already on the band", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
