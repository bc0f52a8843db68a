// Stand-in for Baidu OCR: what was read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word idNumber;

    public IDCardResult(String name, String idNumber) {
        this.name = name == null ? null : new Word(name);
        this.idNumber = idNumber == null ? null : new Word(idNumber);
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
