/*
 * Builds chart options as GsonOption objects from the abel533 ECharts Java library. Each static
 * method creates a fresh option, sets its tooltip, axes and series, and returns it for the caller
 * to render. The three line builders differ in title, boundary gap, area fill and y-axis
 * splitting. The bar builder stacks four series in a horizontal layout, and getBar returns fixed
 * sample data.
 */
package com.pelratra.cosimApp.add.utils;

import android.text.TextUtils;

import com.github.abel533.echarts.Title;
import com.github.abel533.echarts.axis.Axis;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Orient;
import com.github.abel533.echarts.code.PointerType;
import com.github.abel533.echarts.code.Position;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.code.X;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Line;

public class EchartOptionUtil {
    /**
     * 折线图
     */
    public static GsonOption getLineChartOptions(Object[] xDates, Object[] yData) {

        // The legend entry matches the series name set below, so it labels that line.
        GsonOption option = new GsonOption();

        option.title("折线图");
        option.legend("销量");
        option.tooltip().trigger(Trigger.axis);
        option.yAxis(new ValueAxis());
        CategoryAxis categoryAxis = new CategoryAxis();
        // onZero(false) keeps the x-axis line at the bottom of the grid rather than at y = 0 when
        // values go negative.
        categoryAxis.axisLine().onZero(false);
        // With boundaryGap(true), each category sits in the middle of its band, and the values in
        // yData pair with xDates by index.
        categoryAxis.boundaryGap(true);
        categoryAxis.data(xDates);
        option.xAxis(categoryAxis);

        Line line =  new Line();
        line
                .smooth(false)
                .name("销量")
                .data(yData)
                .itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
        option.series(line);
        return option;
    }

    public static GsonOption getLineChartOptions2(Object[] xDate, Object[] xData, String title) {


        GsonOption option = new GsonOption();

        option.tooltip().trigger(Trigger.axis).axisPointer().setType(PointerType.line);
        // containLabel makes the grid size include the axis labels, so long labels are not cut
        // off.
        option.grid().setContainLabel(true);
        ValueAxis valueAxis = new ValueAxis();
        // minInterval(0) sets no lower limit on the tick step, and splitNumber asks for about
        // three intervals on the y axis.
        valueAxis.minInterval(0);
        valueAxis.setSplitNumber(3);
        option.yAxis(valueAxis);
        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(false);
        // boundaryGap(false) puts the first and last points on the grid edges, so the area fill
        // below reaches both sides.
        categoryAxis.boundaryGap(false);
        categoryAxis.data(xDate);
        option.xAxis(categoryAxis);
        Line Line =  new Line();
        Line.areaStyle().color("#FA6E6B");
        Line
                .smooth(false)
                .data(xData)
                .itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
        option.series(Line);
        return option;
    }

    public static GsonOption getLineChartOptions3(Object[] xData, Object[] data, String title) {


        GsonOption option = new GsonOption();

        option.tooltip().trigger(Trigger.axis).axisPointer().setType(PointerType.line);
        // A null or empty title leaves the chart untitled.
        if(!TextUtils.isEmpty(title))
            option.title().text(title);
        ValueAxis valueAxis = new ValueAxis();
        option.yAxis(valueAxis);
        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(false);
        categoryAxis.boundaryGap(false);
        categoryAxis.data(xData);
        option.xAxis(categoryAxis);
        Line Line =  new Line();
        Line.areaStyle().color("#FA6E6B");
        Line
                .smooth(false)
                .data(data)
                .itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
        option.series(Line);
        return option;
    }

    /**
     * 4组堆叠横向柱状图
     */
    public static GsonOption getBarChartOptions(Object[] xDates, Object[] data1, Object[] data2, Object[] data3, Object[] data4) {
        GsonOption option = new GsonOption();

        // Legend names must equal the series names below to be tied to them, and
        // selectedMode(false) stops taps on the legend from hiding series.
        option.legend()
                .data("运行","故障","待机","关机")
                .selectedMode(false)
                .orient(Orient.horizontal)
                .x(X.center);

        option.tooltip().trigger(Trigger.axis).axisPointer().setType(PointerType.shadow);


        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.data(xDates);

        ValueAxis valueAxis = new ValueAxis();
        valueAxis.splitNumber();
        // The value axis ends at 24 whatever the data holds.
        valueAxis.max(24);


        // Values go on x and categories on y, which makes the bars horizontal.
        option.xAxis(valueAxis);
        option.yAxis(categoryAxis);
        option.grid().left("3%").right("4%").bottom("3%").containLabel(true);

        Bar bar1 = new Bar();
        Bar bar2 = new Bar();
        Bar bar3 = new Bar();
        Bar bar4 = new Bar();
        // All four series share one stack name, so within each category their values add end to
        // end; for example, 10, 2, 5 and 7 fill 24. Labels are set inside the bars but hidden.
        bar1.name("运行").data(data1).stack("总量").label().normal().show(false).position(Position.inside);
        bar2.name("故障").data(data2).stack("总量").label().normal().show(false).position(Position.inside);
        bar3.name("待机").data(data3).stack("总量").label().normal().show(false).position(Position.inside);
        bar4.name("关机").data(data4).stack("总量").label().normal().show(false).position(Position.inside);

        bar1.itemStyle().normal().color("#5680EA");
        bar2.itemStyle().normal().color("#EA645D");
        bar3.itemStyle().normal().color("#F1C087");
        bar4.itemStyle().normal().color("#C4C4C4");

        bar1.barWidth(23);
        bar2.barWidth(23);
        bar3.barWidth(23);
        bar4.barWidth(23);


        // The order of the series calls sets the stacking order: data1 sits next to the axis and
        // data4 at the far end.
        option.series(bar1);
        option.series(bar2);
        option.series(bar3);
        option.series(bar4);

        return option;
    }


    public static GsonOption getBar() {
        GsonOption option = new GsonOption();
        // Builds a fixed sample chart with hard-coded titles, categories and values; it takes no
        // input.
        option.title(new Title().text("某站点用户访问来源").subtext("纯属虚构").x(X.center));
        option.tooltip().trigger(Trigger.item).formatter("{a} <br/>{b} : {c}");
        option.legend().data("直接访问", "邮件营销", "联盟广告", "视频广告", "搜索引擎").orient(Orient.vertical).x(X.left);
        option.calculable(true);
        option.xAxis((Axis) new CategoryAxis().name("访问来源").data("视频广告", "搜索引擎", "联盟广告",
                "邮件营销", "直接访问"));
        option.yAxis(new ValueAxis());
        Bar bar = new Bar("访问来源");
        // The five values pair by index with the five categories above, so 11 goes to the first.
        bar.data(11, 4, 14, 45, 67);
        option.series(bar);
        return option;
    }
}
