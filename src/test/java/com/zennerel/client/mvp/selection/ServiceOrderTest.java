/*
 * Checks a package service, parsed from detail JSON, against the selection rules and the order
 * JSON builder. setUp turns PACKAGE into a Net_ServiceDetailEntity with Gson, converts it with
 * AppServiceEntity.parse and keeps the first entry. Each test then sets the picked sub-services or
 * the count before asking ServiceRuleValidator or ServiceOrderBuilderImpl. AppContext and
 * UserPrefs must be initialised before any of this runs.
 */
package com.zennerel.client.mvp.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennerel.baselib.helper.AppContext;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceDetailEntity;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A service detail as the order form carries it (AppServiceEntity) through the selection rules and
 * into the order JSON that Order/postOrder sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderTest {

    /**
     * Three sub-services with serTotal 1 each, and mMumber 3, nNumber 2 and purchase 2. The tests
     * below expect two picks to be complete, one pick to be incomplete, and a count of 2 to block
     * another add.
     */
    private static final String PACKAGE = "{\"serId\":\"38638\",\"serName\":\"套餐\",\"serTypeTag\":\"Y\","
            + "\"isMselectN\":\"1\",\"mMumber\":3,\"nNumber\":2,\"purchase\":2,\"purchasePop\":\"限购2次\","
            + "\"directConditionType\":\"3\",\"subServiceList\":[{\"serId\":\"1\",\"serTotal\":\"1\"},"
            + "{\"serId\":\"2\",\"serTotal\":\"1\"},{\"serId\":\"3\",\"serTotal\":\"1\"}]}";

    /**
     * Reassigned in every setUp, so a selection or count set by one test never carries into the
     * next.
     */
    private AppServiceEntity service;

    @Before
    public void setUp() {
        // What MddApp.onCreate sets up: the toasts' context and the stored city.
        AppContext.getInstance(RuntimeEnvironment.getApplication());
        UserPrefs.init(RuntimeEnvironment.getApplication());
        Net_ServiceDetailEntity detail = new Gson().fromJson(PACKAGE, Net_ServiceDetailEntity.class);
        // parse returns a list, and only its first entry is the package under test.
        service = AppServiceEntity.parse(detail).get(0);
    }

    @Test
    public void pickedSubServicesOfAPackageAreOrdered() {
        // subList(0, 2) picks sub-services 1 and 2, matching nNumber 2, so isComplete is expected
        // to be true. The validator gets a null first argument and an empty selection list.
        service.setSelectedSubServiceBeanList(service.getSubServiceBeanList().subList(0, 2));
        assertTrue(new ServiceRuleValidator(null, new ArrayList<AppServiceEntity>()).isComplete(service));

        ServiceOrderBuilderImpl builder = new ServiceOrderBuilderImpl();
        builder.setServices(new ArrayList<>(Collections.singletonList(service)));
        // buildServiceJson returns a JSON array string, and its first element is the order for
        // this single service; bp_id carries the first id passed in.
        JsonObject order = new JsonParser().parse(builder.buildServiceJson(ServiceType.SER_DIRECT, "3518", "55832"))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("38638", order.get("packageId").getAsString());
        assertEquals(0, order.get("type").getAsInt());
        assertEquals("3518", order.get("bp_id").getAsString());
        JsonArray serList = order.getAsJsonArray("serList");
        assertEquals(2, serList.size());
        // serList keeps the pick order: index 1 holds sub-service serId 2, with serType 1.
        assertEquals("2", serList.get(1).getAsJsonObject().get("serId").getAsString());
        assertEquals("1", serList.get(1).getAsJsonObject().get("serType").getAsString());
    }

    @Test
    public void aPackageWithTooFewPicksIsNotComplete() {
        // One pick of three is below the nNumber of 2 in the JSON, so isComplete must be false.
        service.setSelectedSubServiceBeanList(service.getSubServiceBeanList().subList(0, 1));
        assertFalse(new ServiceRuleValidator(null, new ArrayList<AppServiceEntity>()).isComplete(service));
    }

    @Test
    public void aServiceAtItsPurchaseLimitIsNotAddedAgain() {
        ArrayList<AppServiceEntity> selected = new ArrayList<>(Collections.singletonList(service));
        // The validator's selected list holds this same service object, so the setCount calls
        // below change what the validator sees.
        ServiceRuleValidator validator = new ServiceRuleValidator(null, selected);
        service.setCount(1);
        assertTrue(validator.isAllowed(service));
        // With purchase 2 in the JSON, a count of 1 still allows an add and a count of 2 does not.
        service.setCount(2);
        assertFalse(validator.isAllowed(service));
    }
}
