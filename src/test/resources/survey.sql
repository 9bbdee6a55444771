insert into survey values (1, 'T', 1, 1, 'Test', null, false, null);
insert into question values (11, 1, 'Q1', null, 1, 1, true), (12, 1, 'Q2', null, 3, 2, false);
insert into answer values (111, 11, 'A', 1), (112, 11, 'B', 2);
