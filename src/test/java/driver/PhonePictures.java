/*
 * Plays the phone's side of picking a file. install registers an activity whose filter takes
 * ACTION_GET_CONTENT for any openable type, then registers this class as the content provider for
 * PICTURE's authority. An app that fires the intent and then opens PICTURE through its resolver
 * reaches getType and openFile here, and gets a newly drawn 64 by 48 PNG. Only PICTURE is known,
 * and the query, insert, delete and update calls do nothing. install must run before the app fires
 * its intent or opens the URI.
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The phone's part when an app asks for a file (ACTION_GET_CONTENT): the document picker hands back one picture from
 * the phone's storage, a plain blue PNG, as a content URI that the app reads through its content resolver.
 */
public class PhonePictures extends ContentProvider {

    /**
     * install registers the provider under this URI's authority, so the app's resolver routes
     * reads of this URI to this class.
     */
    public static final Uri PICTURE = Uri.parse("content://com.android.providers.media.documents/document/drawing.png");

    /** The document picker, which takes an app's ACTION_GET_CONTENT, and the pictures it hands out, read by content URI. */
    public static void install() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName picker = new ComponentName("com.android.documentsui", "PickerActivity");
        IntentFilter files = new IntentFilter(Intent.ACTION_GET_CONTENT);
        files.addCategory(Intent.CATEGORY_DEFAULT);
        files.addCategory(Intent.CATEGORY_OPENABLE);
        files.addDataType("*/*");
        // The activity is added before its filter, since the filter can only be attached to an
        // activity the package manager already knows.
        shadowOf(packages).addActivityIfNotPresent(picker);
        shadowOf(packages).addIntentFilterForActivity(picker, files);
        Robolectric.setupContentProvider(PhonePictures.class, PICTURE.getAuthority());
    }

    @Override
    public String getType(Uri uri) {
        return PICTURE.equals(uri) ? "image/png" : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any other URI fails as a missing file.
        if (!PICTURE.equals(uri)) throw new FileNotFoundException(uri.toString());
        try {
            // A new file on every open, deleted when the JVM exits, so each read gets its own
            // whole picture.
            File file = File.createTempFile("drawing", ".png");
            file.deleteOnExit();
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(0x1E88E5));
            g.fillRect(0, 0, 64, 48);
            ImageIO.write(image, "png", file);
            // The mode argument is never consulted: the descriptor is always read-only.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            // Write failures become FileNotFoundException because that is the only checked
            // exception openFile may throw.
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // No cursor, so a query for the picture's name or size comes back null.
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
