/*
 * Drives a freshly built DiskHardPlasticDeformation window through its checkboxes, text fields and
 * rebuild button. It then reads the JFreeChart series back and compares them with closed-form
 * stress formulas for ν = 0.3, E = 2E6 and the default c. The two numerical integrators are called
 * directly with empty series. Helpers always fetch the chart anew, because a rebuild replaces it,
 * and they locate grid points by nearest radius, since the radii are accumulated in steps rather
 * than hit exactly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.After;
import org.junit.Test;

public class DiskHardPlasticDeformationTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own window, already
     * showing.
     */
    DiskHardPlasticDeformation app = new DiskHardPlasticDeformation();

    @After
    public void dispose() {
        // Closes the window after each test so frames do not pile up across the run.
        app.frame1.dispose();
    }

    /**
     * Not cached: a rebuild installs a new JFreeChart, so the plot is looked up on every call.
     */
    XYPlot plot() {
        return app.chartPanel.getChart().getXYPlot();
    }

    XYSeries series(int i) {
        return ((XYSeriesCollection) plot().getDataset()).getSeries(i);
    }

    /**
     * Linear scan that keeps the earlier index on ties; an empty series yields 0 without any
     * check.
     */
    static int nearest(XYSeries s, double x) {
        int best = 0;
        for (int i = 1; i < s.getItemCount(); i++) {
            if (Math.abs(s.getX(i).doubleValue() - x) < Math.abs(s.getX(best).doubleValue() - x)) {
                best = i;
            }
        }
        return best;
    }

    /**
     * Only buttons placed directly in the content pane are searched, and if none has this label
     * nothing is clicked.
     */
    void rebuild() {
        for (Component component : app.frame1.getContentPane().getComponents()) {
            if (component instanceof JButton && "Перестроить".equals(((JButton) component).getText())) {
                ((JButton) component).doClick();
            }
        }
    }

    @Test
    public void startShowsEmptyChartWithFormBounds() {
        assertTrue(app.frame1.isShowing());
        assertEquals("Вращающийся сплошной диск, распределение напряжений", app.frame1.getTitle());
        assertEquals(0, plot().getDataset().getSeriesCount());
        // These bounds are the form defaults, applied before any curve is drawn.
        assertEquals(0.0001, plot().getDomainAxis().getLowerBound(), 0);
        assertEquals(1, plot().getDomainAxis().getUpperBound(), 0);
        assertEquals(0, plot().getRangeAxis().getLowerBound(), 0);
        assertEquals(1.5, plot().getRangeAxis().getUpperBound(), 0);
    }

    @Test
    public void elasticCheckboxAddsAndRemovesItsCurves() {
        app.jcbElastic.doClick();
        assertEquals(2, plot().getDataset().getSeriesCount());
        // m = 8/(3 + ν) makes σr = 1 - r² and σθ = 1 - (1 + 3ν)/(3 + ν) r².
        for (int i = 0; i < series(0).getItemCount(); i++) {
            double r = series(0).getX(i).doubleValue();
            assertEquals(1 - r * r, series(0).getY(i).doubleValue(), 1e-12);
            assertEquals(1 - 1.9 / 3.3 * r * r, series(1).getY(i).doubleValue(), 1e-12);
        }
        // With ν = 0.3, σθ at the rim is 1 - 1.9/3.3 ≈ 0.424; the looser tolerance covers the grid
        // point nearest 1 not being exactly 1.
        assertEquals(1 - 1.9 / 3.3, series(1).getY(nearest(series(1), 1)).doubleValue(), 1e-3);
        app.jcbElastic.doClick();
        assertEquals(0, plot().getDataset().getSeriesCount());
    }

    @Test
    public void elasticPlasticCurvesMeetAtThePlasticRadius() {
        app.jcbElasticPlastic1Zone.doClick();
        double m = 2.75;
        // Plastic radius for m = 2.75: (8 - 5.5)/1.3/2.75 ≈ 0.699, its root ≈ 0.836, and sqrt(1 -
        // 0.836) ≈ 0.405.
        double r1 = Math.sqrt(1 - Math.sqrt((8 - 2 * m) / 1.3 / m));
        assertEquals(0.405, r1, 1e-3);
        XYSeries sr = series(0);
        int inner = 0;
        // Walks only the points inside the plastic zone, where the ideal-plastic formulas hold
        // exactly.
        while (sr.getX(inner + 1).doubleValue() < r1) {
            double r = sr.getX(inner).doubleValue();
            assertEquals(1 - m * r * r / 4, sr.getY(inner).doubleValue(), 1e-12);
            assertEquals(1 + m * r * r / 4, series(1).getY(inner).doubleValue(), 1e-12);
            inner++;
        }
        // Neighbouring values across r1 agree, so σr has no jump where the zones meet.
        assertEquals(sr.getY(inner).doubleValue(), sr.getY(inner + 1).doubleValue(), 1e-3);
        assertEquals(0, sr.getY(nearest(sr, 1)).doubleValue(), 1e-3);
    }

    @Test
    public void hardeningCurvesFollowTheHardeningCoefficient() {
        app.jcbElasticPlastic1Zone.doClick();
        app.jcbElasticPlastic1ZoneStrength.doClick();
        // c = 2E3 is small beside E = 2E6, so the hardening curves stay close to the ideal-plastic ones.
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < series(s).getItemCount(); i++) {
                // Series s+2 is compared point by point with series s, which requires both to
                // share the same radius grid.
                assertEquals(series(s).getY(i).doubleValue(), series(s + 2).getY(i).doubleValue(), 2e-3);
            }
        }
        app.tf_c.setText("2E5");
        app.tf_m.setText("3");
        rebuild();
        // m_rasch(rs) = 3 with x = rs²: (2(E + 3c - 3cν)/(E + 6c) - (1 - ν)) x² - 2(1 + ν) x + 3 + ν = 8/3.
        double a = 2 * (2E6 + 6E5 - 1.8E5) / 3.2E6 - 0.7;
        double x = (2.6 - Math.sqrt(2.6 * 2.6 - 4 * a * (3.3 - 8 / 3.0))) / (2 * a);
        assertEquals(0.2656, x, 1e-4);
        // c1 = 1 + 1.5·2E5·1.3·3·0.2656/3.2E6 ≈ 1.097, the hardening σr at the centre.
        double c1 = 1 + 1.5 * 2E5 * 1.3 * 3 * x / 3.2E6;
        assertEquals(1.097, c1, 1e-3);
        assertEquals(c1, series(2).getY(0).doubleValue(), 1e-4);
        assertEquals(0, series(2).getY(nearest(series(2), 1)).doubleValue(), 1e-3);
    }

    @Test(timeout = 30000)
    public void rebuildReadsTheFormAndKeepsLastValuesOfBadFields() {
        app.jcbElasticPlastic1Zone.doClick();
        app.tf_m.setText("3");
        app.tf_xmax.setText("0.8");
        app.tf_ymax.setText("2");
        rebuild();
        assertEquals(0.8, plot().getDomainAxis().getUpperBound(), 0);
        assertEquals(2, plot().getRangeAxis().getUpperBound(), 0);
        // r runs from 0.0001 in steps of 0.0001 up to XMax + h.
        assertEquals(8001, series(0).getItemCount(), 1);
        int i = nearest(series(0), 0.5);
        double r = series(0).getX(i).doubleValue();
        assertEquals(1 - 3 * r * r / 4, series(0).getY(i).doubleValue(), 1e-12);
        XYSeries before = series(0);
        for (JTextField bad : new JTextField[] {app.tf_nu, app.tf_xmax}) {
            JFreeChart chart = app.chartPanel.getChart();
            bad.setText("");
            rebuild();
            // Even with an unparsable field a new chart is built, but it reuses the last valid
            // inputs, so the data and the axis stay unchanged.
            assertNotSame(chart, app.chartPanel.getChart());
            assertEquals(before, series(0));
            assertEquals(0.8, plot().getDomainAxis().getUpperBound(), 0);
        }
        // A step that is not positive would never let the radius loops end.
        app.tf_h.setText("0");
        rebuild();
        assertEquals(before, series(0));
    }

    @Test
    public void omegaUFollowsTheSeriesNearTheCentre() {
        XYSeries w = new XYSeries("w");
        XYSeries u = new XYSeries("u");
        app.calcRungeKuttOmegaU(w, u);
        // Near r = 0, w stays tiny: u' = u/r and w' = 2r - 2w/r, so u = 2r and w = r²/2 from the start values.
        int i = nearest(u, 0.01);
        double r = u.getX(i).doubleValue();
        assertEquals(0.01, r, 1e-9);
        // Relative tolerance of 0.5 %, since u and w are themselves small near the centre.
        assertEquals(2 * r, u.getY(i).doubleValue(), 0.005 * 2 * r);
        assertEquals(r * r / 2, w.getY(i).doubleValue(), 0.005 * r * r / 2);
        // Integration of u and w stops at r = 1.68.
        assertEquals(1.68, u.getMaxX(), 1e-4);
    }

    @Test
    public void plasticRungeKuttaFallsFromOneWithoutNaN() {
        XYSeries sr = new XYSeries("sr");
        app.calcRungeKuttPlastic(sr);
        double h = 1e-4;
        // The start point r = 0.001 is not stored; the first item is one step beyond it.
        assertEquals(0.001 + h, sr.getX(0).doubleValue(), 1e-12);
        // At r = 0.001 and σr = 1 the slope is -6.6 * 0.001 / 2 = -0.0033.
        assertEquals(-0.0033 * h, sr.getY(0).doubleValue() - 1, 0.1 * 0.0033 * h);
        for (int i = 1; i < sr.getItemCount(); i++) {
            // A NaN comparison is false, so this strict decrease also fails on NaN.
            assertTrue(sr.getY(i).doubleValue() < sr.getY(i - 1).doubleValue());
        }
        assertEquals(1, sr.getMaxX(), h);
    }
}
