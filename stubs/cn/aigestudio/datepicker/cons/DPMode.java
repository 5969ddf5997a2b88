package cn.aigestudio.datepicker.cons;

/**
 * Stand-in for AigeStudio DatePicker's DPMode: how the picker reacts to a tapped day. SINGLE
 * reports the tapped day at once.
 */
public enum DPMode {
    SINGLE
}
