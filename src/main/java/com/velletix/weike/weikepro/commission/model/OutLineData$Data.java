/*
 * Pairs the day figures and the overall figures of the commission outline. Either part is null
 * until it is set, and the setters store the given objects as they are.
 */
package com.velletix.weike.weikepro.commission.model;

  public class OutLineData$Data {
    private OutLineData$Data$Today today;
    private OutLineData$Data$Total total;
    final OutLineData parent;
    
    public OutLineData$Data(OutLineData parent) {
      this.parent = parent;
    }
    
    public OutLineData$Data$Today getToday() {
      return today;
    }
    public OutLineData$Data$Total getTotal() {
      return total;
    }
    public void setToday(OutLineData$Data$Today today) {
      this.today = today;
    }
    public void setTotal(OutLineData$Data$Total total) {
      this.total = total;
    }
    
    
  }
