/*
 * Builds Configurator on the Robolectric application and checks what it reads from the app's
 * settings. The host URL is expected to start with the loopback address, the barcode format to be
 * QR, and the pre-order time offset to be 60.
 */
package ua.com.wl.data.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfiguratorTest {

    @Test
    public void readsTheAppSettingsAndFallsBackToDefaults() {
        Configurator configurator = new Configurator(RuntimeEnvironment.getApplication());
        assertTrue(configurator.getString("DLP_HOST_URL", "").startsWith("http://127.0.0.1:"));
        assertEquals(Configurator.BarcodeFormat.QR, configurator.getBarcodeFormat());
        assertEquals(60, configurator.getPreOrderTimeOffsetMin());
    }
}
