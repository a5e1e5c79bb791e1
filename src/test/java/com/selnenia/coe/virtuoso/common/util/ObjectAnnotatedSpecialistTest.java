/*
 * Checks that getInfoString shows only the @Info fields of an object, as the class name followed
 * by braces of field=value pairs.
 */
package com.selnenia.coe.virtuoso.common.util;

import static org.junit.Assert.assertEquals;

import com.selnenia.coe.virtuoso.common.baseobject.Info;
import com.selnenia.virtuoso.common.enums.LoggingOccasion;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ObjectAnnotatedSpecialistTest {

  public static class Account {
    @Info
    private String owner = "Ann";
    @Info
    private List<Integer> numbers = Arrays.asList(101, 102);
    @Info
    private String[] tags = {"gold", "new"};
    @Info
    private LoggingOccasion occasion = LoggingOccasion.BOTH;
    /**
     * An empty string is expected to show as <null> in the output.
     */
    @Info
    private String note = "";
    private String password = "secret";

    public String getOwner() {
      return owner;
    }

    public List<Integer> getNumbers() {
      return numbers;
    }

    public String[] getTags() {
      return tags;
    }

    public LoggingOccasion getOccasion() {
      return occasion;
    }

    public String getNote() {
      return note;
    }

    public String getPassword() {
      return password;
    }
  }

  @Test
  public void infoStringShowsOnlyAnnotatedFieldsInTheirForm() {
    // Fields appear in alphabetical order, not declaration order. The List and the array both
    // print as bracketed lists, and the enum prints by its name.
    assertEquals("Account={note=<null>, numbers=[101, 102], occasion=BOTH, owner=Ann, tags=[gold, new]}",
        ObjectAnnotatedSpecialist.getInfoString(new Account()));
  }
}
