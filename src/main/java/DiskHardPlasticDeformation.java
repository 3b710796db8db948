/*
 * Draws the radial and tangential stress distributions of a rotating solid disk against radius in
 * a Swing window, using JFreeChart. The constructor lays out the window and then draws the first
 * chart. Each checkbox toggle or press of the rebuild button calls buildGraph. buildGraph first
 * copies the text fields into the parameter fields, then fills a pair of series for each ticked
 * material model and installs the chart in the one shared ChartPanel. The calc methods read those
 * parameter fields and the step h_gr, so readParams must run before any of them.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class DiskHardPlasticDeformation implements ActionListener {
    /**
     * Integration state: current radius, current values and end radius. Each integration method
     * resets them on entry, so nothing carries over from one call to the next.
     */
    double Xo;
    double Yo;
    double Zo;
    double Xmax;
    double nu;
    double E;
    double m;
    double c;
    /**
     * Used as the plastic-zone constant in both plastic models. Locals named k shadow it in
     * calcRungeKuttOmegaU, where it is a digit count, and in getFRKPlastic.
     */
    double k = 1.0;

    /**
     * xmin and xmax set both the sampled radius range and the x axis; ymin and ymax only set the y
     * axis view.
     */
    double xmin;
    double xmax;
    double ymin;
    double ymax;
    /**
     * Step for every loop here. It is overwritten from tf_h on each rebuild, but only by a positive
     * value, because a zero or negative step never lets the radius loops end.
     */
    double h_gr = 0.0001;

    /**
     * Created once in buildFrame; later rebuilds swap only its chart, so the scroll pane keeps the
     * same panel.
     */
    ChartPanel chartPanel = null;
    JScrollPane scrollPane = new JScrollPane();
    JFrame frame1 = new JFrame("Вращающийся сплошной диск, распределение напряжений");
    JTextField tf_nu = new JTextField("0.3");
    JTextField tf_E = new JTextField("2E6");
    JTextField tf_m = new JTextField("2.75");
    JTextField tf_c = new JTextField("2E3");
    JTextField tf_h = new JTextField("0.0001");
    JTextField tf_xmin = new JTextField("0.0001");
    JTextField tf_xmax = new JTextField("1");
    JTextField tf_ymin = new JTextField("0");
    JTextField tf_ymax = new JTextField("1.5");

    JLabel l_xmin = new JLabel("XMin:");
    JLabel l_xmax = new JLabel("XMax:");
    JLabel l_ymin = new JLabel("YMin:");
    JLabel l_ymax = new JLabel("YMax:");

    JCheckBox jcbElastic = new JCheckBox("Упругий материал");
    JCheckBox jcbElasticPlastic1Zone = new JCheckBox("Упруго-пластический материал");
    JCheckBox jcbElasticPlastic1ZoneStrength = new JCheckBox("Упруго-пластический упрочняющийся материал");

    /**
     * Frame first, then the first chart. The checkboxes start unticked, so the first chart has no
     * series.
     */
    public DiskHardPlasticDeformation() {
        buildFrame();
        buildGraph();
    }

    public static void main(String[] args) {
        new DiskHardPlasticDeformation();
    }

    /**
     * Classical fourth-order Runge-Kutta for the coupled system y' = f(x,y,z), z' = g(x,y,z), from
     * x = 0.0001 to 1.68 with step h_gr. The k stages advance y and the q stages advance z, and
     * both are evaluated at the same intermediate points. The start must be nonzero because f and
     * g divide by x.
     */
    public void calcRungeKuttOmegaU(XYSeries series1, XYSeries series2) {
        int k = 2;
        Xo = 0.0001;
        Yo = 0.00000005;
        Zo = 0.0002;
        Xmax = 1.68;
        double printX = Xo;
        double printStep = 0.01;
        double h = h_gr;
        System.out.println("\tr\t\tw\t\tu");
        while (Xo < Xmax) {
            double k1 = h * f(Xo, Yo, Zo);
            double q1 = h * g(Xo, Yo, Zo);
            double k2 = h * f(Xo + h / 2, Yo + k1 / 2, Zo + q1 / 2);
            double q2 = h * g(Xo + h / 2, Yo + k1 / 2, Zo + q1 / 2);
            double k3 = h * f(Xo + h / 2, Yo + k2 / 2, Zo + q2 / 2);
            double q3 = h * g(Xo + h / 2, Yo + k2 / 2, Zo + q2 / 2);
            double k4 = h * f(Xo + h, Yo + k3, Zo + q3);
            double q4 = h * g(Xo + h, Yo + k3, Zo + q3);
            double
                    Y1 = Yo + (1 / 6.0) * (k1 + 2 * k2 + 2 * k3 + k4),
                    Z1 = Zo + (1 / 6.0) * (q1 + 2 * q2 + 2 * q3 + q4);
            // With k = 2 each value is rounded to two places; 0.12345 prints as 0.12.
            System.out.println("\t" + r(Xo + h, k) + "\t\t" + r(Y1, k) + "\t\t" + r(Z1, k));

            // Points are stored at the end of each step (Xo + h), so the starting point never
            // enters the series.
            series1.add(Xo + h, Y1);
            series2.add(Xo + h, Z1);
            printX += printStep;
            Yo = Y1;
            Zo = Z1;
            Xo += h;
        }
    }

    public double getF1(double x, double y) {
        return Math.sin(x);
    }

    /**
     * Division by x·sin(y + π/6) gives an infinite or NaN slope at x = 0 or when y + π/6 is a
     * multiple of π.
     */
    public static double f(double x, double y, double z) {
        return (x*x - Math.sin(y))/(x*Math.sin(y + Math.PI/6));
    }


    /**
     * Shares f's denominator; z' is proportional to z, so a zero z stays zero.
     */
    public static double g(double x, double y, double z) {
        return -z * Math.sin(y - Math.PI/6)/(x*Math.sin(y + Math.PI/6));
    }

    /**
     * Single-equation RK4 for sigma_r' = getFRKPlastic(r, sigma_r), starting at r = 0.001 with
     * sigma_r = 1. It runs up to and including xmax, so xmax must already be read. If xmax is
     * below 0.001, no point is added.
     */
    public void calcRungeKuttPlastic(XYSeries series1) {
        int k = 2;
        Xo = 0.001;
        Zo = 1.0;
        Xmax = xmax;
        double printX = Xo;
        double printStep = 0.01;
        double h = h_gr;
        System.out.println("\tr\t\t\t\tSigmaR - 1");
        while (Xo <= Xmax) {
            double k1 = h * getFRKPlastic(Xo, Zo);
            double k2 = h * getFRKPlastic(Xo + h / 2, Zo + 0.5 * k1);
            double k3 = h * getFRKPlastic(Xo + h / 2, Zo + 0.5 * k2);
            double k4 = h * getFRKPlastic(Xo + h, Zo + k3);
            double
                    Z1 = Zo + (1 / 6.0) * (k1 + 2 * k2 + 2 * k3 + k4);

            series1.add(Xo + h, Z1);
            printX += printStep;
            Zo = Z1;
            Xo += h;
        }
    }

    /**
     * The local m shadows the field and equals 8/(3+nu), so ((3+nu)/8)·m is 1. That gives sigma_r
     * = 1 − r² and sigma_theta = 1 − (1+3nu)/(3+nu)·r². With nu = 0.3 at r = 1: sigma_r = 0 and
     * sigma_theta ≈ 1 − 0.5758 = 0.4242.
     */
    public void calcSRSTElastic(XYSeries seriesSR, XYSeries seriesST) {
        Xo = 0.001;
        Zo = 1.0;
        double h = h_gr;
        double m = 8 / (3 + nu);
        // The loop runs to xmax + h, so one sample past xmax may be added, and summing h drifts
        // the exact end. With the defaults 0.0001..1 and h = 0.0001, each series gets about 10 000
        // points.
        for (double r = xmin; r <= xmax + h; r += h) {
            seriesSR.add(r, ((3 + nu) / 8) * m - ((3 + nu) / 8) * m * r * r); //SIGMA R
            seriesST.add(r, ((3 + nu) / 8) * m - ((1 + 3 * nu) / 8) * m * r * r); //SIGMA ST
        }
    }

    public void calcSRSTElasticPlastic1Zone(XYSeries seriesSR, XYSeries seriesST) {
        Xo = 0.001;
        Zo = 1.0;
        // Boundary radius of the plastic core. For m = 2.75 and nu = 0.3: (8 − 5.5)/(1.3·2.75) ≈
        // 0.6993, whose root is 0.8362, and sqrt(1 − 0.8362) ≈ 0.405. For m above 4 the inner root
        // is NaN, so r < r1 is false everywhere and every sample takes the outer branch.
        double r1 = Math.sqrt(1 - Math.sqrt((8.0 - 2 * m) / (1 + nu) / m));
        double h = h_gr;
        double B = 1 - ((3 + nu) / 8) * m + ((1 + nu) / 4) * m * r1 * r1;
        double A = B + ((3 + nu) / 8) * m;
        // Ratio of the r² coefficients of sigma_theta and sigma_r in the elastic solution; for nu
        // = 0.3 it is 1.9/3.3 ≈ 0.5758.
        double mu = (1 + 3 * nu) / (3 + nu);
        for (double r = xmin; r <= xmax + h; r += h) {
            // Inside r1 the plastic stresses are k ∓ m·r²/4. Outside, the elastic solution has
            // 1/r² terms, which this branch keeps away from r = 0 whenever r1 is a number.
            if (r < r1) {
                seriesSR.add(r, k - (m / 4) * r * r); //SIGMA R
                seriesST.add(r, k + (m / 4) * r * r); //SIGMA ST
            } else {
                seriesSR.add(r, B * (1 - (1 / r / r)) + (((3 + nu) / 8) * m * (1 - r * r))); //SIGMA R
                seriesST.add(r, B * (1 + (1 / r / r)) + (((3 + nu) / 8) * m * (1 - mu * r * r))); //SIGMA ST
            }

        }
    }

    /**
     * Scans rs1 from 0 to 1 in steps of h/2 for the first radius where the m computed from E, c
     * and nu crosses the given m in either direction, then evaluates closed-form stresses on each
     * side of it.
     */
    public void calcSRSTElasticPlastic1ZoneStrengthing(XYSeries seriesSR, XYSeries seriesST) {
        Xo = 0.001;
        Zo = 1.0;
        double r1 = Math.sqrt(1 - Math.sqrt((8.0 - 2 * m) / (1 + nu) / m));
        double h = h_gr;

        double mu = (1 + 3 * nu) / (3 + nu);
        double m_rasch_old = 0.0;
        double m_rasch = 0.0;
        // Stays −1 when no crossing is found. Then r < rsUS is never true, every sample uses the
        // outer formula, and C1 and B are built with rsUS² = 1.
        double rsUS = -1.0;
        // search the zone boundary radius where the computed m crosses the given m
        for (double rs1 = 0.0; rs1 <= 1.0; rs1 += h / 2) {
            // At rs1 = 0 this is 8k/(3+nu), about 2.4242 for nu = 0.3, which is below the default
            // m of 2.75.
            m_rasch = 8.0 * k / (2 * (E + 3 * c - 3 * c * nu) / (E + 6 * c) * rs1 * rs1 * rs1 * rs1 - (1.0 - nu) * rs1 * rs1 * rs1 * rs1 - 2 * (1.0 + nu) * rs1 * rs1 + (3.0 + nu));
            // The rs1 > 0 guard stops the first sample from bracketing against the 0.0 starting
            // value of m_rasch_old.
            if ((rs1 > 0.0) && ((m_rasch >= m && m_rasch_old <= m) || (m_rasch <= m && m_rasch_old >= m))) {
                rsUS = rs1;
                break;
            }
            m_rasch_old = m_rasch;
        }

        // Constant of the hardening core; with the default E and c the denominator E + 6c is 2 012
        // 000, so the correction to k is small.
        double C1 = k + 3.0 / 2.0 * c * (1.0 + nu) * m * rsUS * rsUS / (E + 6 * c);

        double B = k - (3.0 + nu) * m / 8.0 + (1.0 + nu) * m * rsUS * rsUS / 4.0;

        for (double r = xmin; r <= xmax + h; r += h) {
            // Inside rsUS the stresses are quadratic in r with coefficients from E, c and nu;
            // outside, the elastic form is the same as in the two-zone method.
            if (r < rsUS) {
                seriesSR.add(r, C1 - (E + 9 * c + 3.0 * c * nu) * m * r * r / (4 * (E + 6 * c))); //SIGMA R
                seriesST.add(r, C1 + (E - 3 * c - 9 * c * nu) * m * r * r / (4 * (E + 6 * c))); //SIGMA ST
            } else {
                seriesSR.add(r, B * (1 - (1 / (r * r))) + ((3 + nu) * m * (1 - r * r) / 8)); //SIGMA R
                seriesST.add(r, B * (1 + (1 / (r * r))) + ((3 + nu) * m * (1 - mu * r * r) / 8)); //SIGMA ST
            }
        }
    }

    /**
     * Slope (sqrt(4 − 3σ²) − σ)/(2r) − ρω²r/(2k) with fixed ρ = 6.6, ω = 1 and k = 1. The root is
     * NaN once |σ| exceeds 2/√3 ≈ 1.1547, and a NaN then carries into every later RK point.
     */
    public double getFRKPlastic(double r, double sigmar) {
        double k = 1.0;
        double ro = 6.6;
        double omega = 1.0;
        return (Math.sqrt(4 - 3 * sigmar * sigmar) - sigmar) / (2 * r) - ro * omega * omega * r / (2 * k);
    }

    /**
     * Scales by 10^k, rounds with Math.round and scales back; for example (1.23456, 2) gives
     * 123.456, then 123, then 1.23.
     */
    public static double r(double value, int k) {
        return Math.round(Math.pow(10, k) * value) / Math.pow(10, k);
    }

    public void buildGraph() {
        readParams();
        XYSeries seriesSigmaRKPlastic = new XYSeries("SigmaRKPlastic(r)");
        calcRungeKuttPlastic(seriesSigmaRKPlastic);

        XYSeriesCollection xyDataset = new XYSeriesCollection();

        int iSeriesCount = 0;

        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
        // Lines are on and shapes are off in the constructor; this also clears any shape for
        // series 0.
        renderer.setSeriesShape(0, null);
        // Colours are set by running index in the same order the series are added, so each model
        // keeps its blue, green or red shades whichever earlier boxes are unticked. With no box
        // ticked the dataset is empty.
        if (jcbElastic.isSelected()) {
            XYSeries seriesSRElastic = new XYSeries("SigmaR упр(r)");
            XYSeries seriesSTElastic = new XYSeries("SigmaTheta упр(r)");
            calcSRSTElastic(seriesSRElastic, seriesSTElastic);
            xyDataset.addSeries(seriesSRElastic);
            xyDataset.addSeries(seriesSTElastic);
            renderer.setSeriesPaint(iSeriesCount++, new Color(0, 0, 255));
            renderer.setSeriesPaint(iSeriesCount++, new Color(0, 0, 180));
        }
        if (jcbElasticPlastic1Zone.isSelected()) {
            XYSeries seriesSRElasticPlastic1Zone = new XYSeries("SigmaR УП(r)");
            XYSeries seriesSTElasticPlastic1Zone = new XYSeries("SigmaTheta УП(r)");
            calcSRSTElasticPlastic1Zone(seriesSRElasticPlastic1Zone, seriesSTElasticPlastic1Zone);
            xyDataset.addSeries(seriesSRElasticPlastic1Zone);
            xyDataset.addSeries(seriesSTElasticPlastic1Zone);
            renderer.setSeriesPaint(iSeriesCount++, new Color(0, 255, 0));
            renderer.setSeriesPaint(iSeriesCount++, new Color(0, 180, 0));
        }

        if (jcbElasticPlastic1ZoneStrength.isSelected()) {
            XYSeries seriesSRElasticPlastic1ZoneStrength = new XYSeries("SigmaR УПУ(r)");
            XYSeries seriesSTElasticPlastic1ZoneStrength = new XYSeries("SigmaTheta УПУ(r)");
            calcSRSTElasticPlastic1ZoneStrengthing(seriesSRElasticPlastic1ZoneStrength, seriesSTElasticPlastic1ZoneStrength);
            xyDataset.addSeries(seriesSRElasticPlastic1ZoneStrength);
            xyDataset.addSeries(seriesSTElasticPlastic1ZoneStrength);
            renderer.setSeriesPaint(iSeriesCount++, new Color(255, 0, 0));
            renderer.setSeriesPaint(iSeriesCount++, new Color(180, 0, 0));
        }

        JFreeChart chart = ChartFactory.createXYLineChart(
                "Распределение напряжений",      // chart title
                "Радиус",                      // x axis label
                "Напряжения",                      // y axis label
                xyDataset,                  // data
                PlotOrientation.VERTICAL,
                true,                     // include legend
                true,                     // tooltips
                false                     // urls
        );
        XYPlot plot = (XYPlot) chart.getPlot();
        plot.setRenderer(renderer);

        if (chartPanel == null) {
            chartPanel = new ChartPanel(chart);
        } else {
            chartPanel.setChart(chart);
        }
        // Fixed bounds replace the auto range; they affect only the view, not the sampled data.
        plot.getDomainAxis().setLowerBound(xmin);
        plot.getDomainAxis().setUpperBound(xmax);
        plot.getRangeAxis().setLowerBound(ymin);
        plot.getRangeAxis().setUpperBound(ymax);
        frame1.repaint();
    }

    /**
     * Each field is parsed on its own. Unparsable text, or a step h that is not positive, leaves
     * that field at its previous value, which is 0.0 for a field that has never parsed.
     */
    public void readParams() {
        try {
            xmin = Double.parseDouble(tf_xmin.getText());
        } catch (Exception e) {

        }
        try {
            xmax = Double.parseDouble(tf_xmax.getText());
        } catch (Exception e) {

        }
        try {
            ymin = Double.parseDouble(tf_ymin.getText());
        } catch (Exception e) {

        }
        try {
            ymax = Double.parseDouble(tf_ymax.getText());
        } catch (Exception e) {

        }
        // nu is not range checked; nu = −3 makes 3 + nu zero, and every model divides by or scales
        // with that term.
        try {
            nu = Double.parseDouble(tf_nu.getText());
        } catch (Exception e) {

        }

        try {
            E = Double.parseDouble(tf_E.getText());
        } catch (Exception e) {

        }

        try {
            m = Double.parseDouble(tf_m.getText());
        } catch (Exception e) {

        }

        try {
            c = Double.parseDouble(tf_c.getText());
        } catch (Exception e) {

        }
        try {
            double h = Double.parseDouble(tf_h.getText());
            if (h > 0) {
                h_gr = h;
            }
        } catch (Exception e) {

        }
    }

    /**
     * One GridBagConstraints is mutated and reused for every add, so each setting carries over; a
     * new component must reset any field it should not inherit, for example weightx stays 1 after
     * the x-range fields. The local c shadows the material field c. Layout: checkboxes in rows
     * 1–4, parameters in rows 50–54, button and axis fields in row 100, chart from column 2
     * spanning 99×99.
     */
    public void buildFrame() {
        frame1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        GridBagLayout lay = new GridBagLayout();
        frame1.setLayout(lay);
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.WEST;

        // variant
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0;
        c.gridwidth = 2;
        frame1.add(new JLabel("Вариант расчета"), c);

        c.gridy = 2;
        c.gridwidth = 2;
        frame1.add(jcbElastic, c);
        jcbElastic.addActionListener(this);

        c.gridy = 3;
        c.gridwidth = 2;
        frame1.add(jcbElasticPlastic1Zone, c);
        jcbElasticPlastic1Zone.addActionListener(this);

        c.gridy = 4;
        c.gridwidth = 2;
        frame1.add(jcbElasticPlastic1ZoneStrength, c);
        jcbElasticPlastic1ZoneStrength.addActionListener(this);


        c.gridx = 0;
        c.gridy = 50;
        c.weightx = 0;
        c.gridwidth = 1;
        frame1.add(new JLabel("Nu(к-т пластичн):"), c);
        c.gridx = 1;
        c.weightx = 1;
        tf_nu.setPreferredSize(new Dimension(100, 20));
        frame1.add(tf_nu, c);

        c.gridx = 0;
        c.gridy = 51;
        c.weightx = 0;
        c.gridwidth = 1;
        frame1.add(new JLabel("E (модуль упругости):"), c);
        c.gridx = 1;
        c.weightx = 1;
        tf_E.setPreferredSize(new Dimension(100, 20));
        frame1.add(tf_E, c);

        c.gridx = 0;
        c.gridy = 52;
        c.weightx = 0;
        c.gridwidth = 1;
        frame1.add(new JLabel("m (параметр скорости вращ):"), c);
        c.gridx = 1;
        c.weightx = 1;
        tf_m.setPreferredSize(new Dimension(100, 20));
        frame1.add(tf_m, c);

        c.gridx = 0;
        c.gridy = 53;
        c.weightx = 0;
        c.gridwidth = 1;
        frame1.add(new JLabel("c (к-т упрочнения):"), c);
        c.gridx = 1;
        c.weightx = 1;
        tf_c.setPreferredSize(new Dimension(100, 20));
        frame1.add(tf_c, c);

        c.gridx = 0;
        c.gridy = 54;
        c.weightx = 0;
        c.gridwidth = 1;
        frame1.add(new JLabel("h (шаг построения графиков):"), c);
        c.gridx = 1;
        c.weightx = 1;
        tf_h.setPreferredSize(new Dimension(100, 20));
        frame1.add(tf_h, c);

        c.gridx = 0;
        c.gridy = 100;
        c.gridwidth = 2;
        JButton b = new JButton("Перестроить");
        b.addActionListener(this);
        frame1.add(b, c);

        c.gridx = 2;
        c.gridy = 100;
        c.gridwidth = 1;
        frame1.add(l_xmin, c);
        c.gridx = 3;
        c.weightx = 1;
        tf_xmin.setMinimumSize(new Dimension(80, 30));
        tf_xmin.setPreferredSize(new Dimension(80, 30));
        frame1.add(tf_xmin, c);
        c.gridx = 4;
        frame1.add(l_xmax, c);
        c.gridx = 5;
        tf_xmax.setMinimumSize(new Dimension(80, 30));
        tf_xmax.setPreferredSize(new Dimension(80, 30));
        frame1.add(tf_xmax, c);
        c.gridx = 6;
        frame1.add(l_ymin, c);
        c.gridx = 7;
        tf_ymin.setMinimumSize(new Dimension(80, 30));
        tf_ymin.setPreferredSize(new Dimension(80, 30));
        frame1.add(tf_ymin, c);
        c.gridx = 8;
        frame1.add(l_ymax, c);
        c.gridx = 9;
        tf_ymax.setMinimumSize(new Dimension(80, 30));
        tf_ymax.setPreferredSize(new Dimension(80, 30));
        frame1.add(tf_ymax, c);

        JFreeChart chart = ChartFactory.createXYLineChart(
                "Распределение напряжений",      // chart title
                "r",                      // x axis label
                "w(ro)",                      // y axis label
                null,                  // data
                PlotOrientation.VERTICAL,
                true,                     // include legend
                true,                     // tooltips
                false                     // urls
        );
        // Placeholder chart with no data; the constructor's buildGraph swaps in the real one.
        if (chartPanel == null)
            chartPanel = new ChartPanel(chart);
        // Replaces the empty scroll pane made by the field initializer.
        scrollPane = new JScrollPane(chartPanel);
        c.gridx = 2;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.gridheight = 99;
        c.gridwidth = 99;
        c.fill = GridBagConstraints.BOTH;
        frame1.add(scrollPane, c);

        frame1.setSize(1280, 750);
        frame1.setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        buildGraph();
    }
}
