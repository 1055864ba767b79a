/*
 * Shows the category titles of SecondActivity.mTitle in a list built in code and, on a tap, starts
 * SecondActivity with the tapped row's position as "selectedId".
 */
package com.dallera.beautytipshindi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    /**
     * Package-visible and read directly by MainActivityTest; null until onCreate runs.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);  // list of the categories
        // Row positions equal indexes into mTitle, so a position alone names the category, e.g.
        // row 2 is "Nail Care".
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, SecondActivity.mTitle));
        setContentView(listView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                Intent intent = new Intent(MainActivity.this, SecondActivity.class);  // next page category list
                intent.putExtra("selectedId", pos);  // boxed to the Integer that SecondActivity compares
                startActivity(intent);
            }
        });
    }
}
