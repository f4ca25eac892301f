/*
 * Plain data record for one periodic-table grid cell: element name, atomic number, symbol, info
 * text, background and text-colour strings, plus ints for box visibility and cell margin height.
 */
package com.zenmedor.periodictableatom;

public class People {

    public String element_name;
    public String element_atomic_no;
    public String element_symbol;
    public String element_info;
    public String element_background;
    public String element_text_color;
    public int grid_box_visiblity, cell_margin_height;

    public People() { }

    /**
     * The parameter order differs from the field order: info comes before symbol,
     * cell_margin_height is fifth, and grid_box_visiblity is last.
     */
    public People(String element_name, String element_atomic_no, String element_info, String element_symbol, int cell_margin_height, String element_background,String element_text_color, int grid_box_visiblity) {
        this.element_name = element_name;
        this.element_atomic_no = element_atomic_no;
        this.element_symbol = element_symbol;
        this.element_info = element_info;
        this.element_background = element_background;
        this.element_text_color = element_text_color;
        this.grid_box_visiblity = grid_box_visiblity;
        this.cell_margin_height = cell_margin_height;
    }

}
