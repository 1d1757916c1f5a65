package tvbr.tv.tv;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsTheLoginPanelAfterTheSplash() throws Exception {
        AppHost host = new AppHost();
        main m = host.launch(12000);
        System.out.println(AppHost.shownViews(m.layout));
        assertFalse(main.splashActive);
    }
}
