/*
 * Answers contacts queries with one fixed contact, so a pick that returns PICKED resolves to a
 * single phone number. Any query on the phone-data URI gets the NUMBER row, whatever its
 * projection or selection. Every other query gets the contact row, whose id "5" matches the last
 * segment of PICKED. The write methods change nothing and report no rows.
 */
package com.velletix.weike.weikepro.personalcenter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

/** The host's contacts, as the contacts app answers a pick: one contact with one phone number. */
public class ContactsStandIn extends ContentProvider {

    /**
     * Its last segment, "5", is the id the contact row carries.
     */
    static final Uri PICKED = Uri.withAppendedPath(Contacts.CONTENT_URI, "5");
    static final String NUMBER = "13700000009";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The prefix match means phone queries with extra path segments also get the number.
        if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
            MatrixCursor phones = new MatrixCursor(new String[] {Phone.NUMBER});
            phones.addRow(new Object[] {NUMBER});
            return phones;
        }
        MatrixCursor contact = new MatrixCursor(new String[] {Contacts._ID, Contacts.HAS_PHONE_NUMBER});
        // HAS_PHONE_NUMBER is 1, so the contact reports having a number.
        contact.addRow(new Object[] {"5", 1});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
